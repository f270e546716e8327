/*
 * Replays a labelled checkbox composable with a captured label, checked flag and read-only flag,
 * plus one extra argument whose type depends on the variant. Variant 0 calls
 * AppNavigation.CheckboxRow with that argument as a Function1; any other value calls
 * ContentBuilder.LabeledCheckbox with it as a Modifier. The constructor accepts any Object, so
 * only the casts in invoke enforce that content matches the variant.
 */
package app.sheet;

import kotlin.Unit;
import app.filter.ui.AppNavigation;
import app.scheduling.ContentBuilder;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SwitchContentLambda implements Function2 {
    public final int variant;
    public final String label;
    public final boolean checked;
    public final boolean readOnly;
    /**
     * Typed Object because it holds a Function1 or a Modifier, depending on the variant.
     */
    public final Object content;
    public final int changedFlags;

    public SwitchContentLambda(String label, boolean checked, boolean readOnly, Object content, int changedFlags, int variant) {
        this.variant = variant;
        this.label = label;
        this.checked = checked;
        this.readOnly = readOnly;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The incoming changed value is discarded, as in the default case. The saved
                // flags, with the low bit set, are adjusted by updateChangedFlags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Variant 0 requires content to be a Function1, otherwise this cast throws.
                AppNavigation.CheckboxRow(label, checked, this.readOnly, (Function1) this.content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                boolean readOnly = this.readOnly;
                // Any non-zero variant requires content to be a Modifier.
                Modifier modifier = (Modifier) this.content;
                ContentBuilder.LabeledCheckbox(label, checked, readOnly, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
