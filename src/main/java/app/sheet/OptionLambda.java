/*
 * Restartable composable lambda that replays one of three option widgets with a stored label,
 * change callback, modifier and selectable flag. Kind 0 calls ComposeUi.optionButton, kind 1 calls
 * ContentBuilder.optionRow, and any other kind calls ComposeScreensKt.VacancyDateField.
 */
package app.sheet;

import app.scheduling.ContentBuilder;
import app.ui.listing.ComposeScreensKt;
import app.ui.screens2.ComposeUi;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class OptionLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 onChange;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean selectable;
    public final int flags;
    public final String label;
    public final int kind;

    /**
     * This constructor always produces an optionButton; use the other one to pick kind 1 or the
     * date field.
     */
    public OptionLambda(String label, kotlin.jvm.functions.Function1 onChange, androidx.compose.ui.Modifier modifier, boolean selectable, int flags) {
        this.kind = 0;
        this.label = label;
        this.onChange = onChange;
        this.modifier = modifier;
        this.selectable = selectable;
        this.flags = flags;
    }

    /**
     * Any kind other than 0 or 1 falls to the default branch, so kind 2 and kind 9 both render
     * VacancyDateField.
     */
    public OptionLambda(String label, boolean selectable, kotlin.jvm.functions.Function1 onChange, androidx.compose.ui.Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.label = label;
        this.selectable = selectable;
        this.onChange = onChange;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        switch (this.kind) {
            case 0: {
                // All three targets take the updated flags and the composer first, then modifier,
                // label, onChange and selectable. The stored flags get their lowest bit set before
                // updateChangedFlags; for example, 0 becomes 1.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeUi.optionButton(changedFlags, $composer, this.modifier, this.label, this.onChange, this.selectable);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ContentBuilder.optionRow(changedFlags, $composer, this.modifier, this.label, this.onChange, this.selectable);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeScreensKt.VacancyDateField(changedFlags, $composer, this.modifier, this.label, this.onChange, this.selectable);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
