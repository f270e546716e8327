/*
 * Captures a text, a checked flag, a click action and a Modifier and, on invoke with a Composer,
 * draws SelectableRows.selectableRow for variant 0 or ListingComponents.showFilterChip for any
 * other variant, with the same four arguments in the same order. Both branches rebuild the changed
 * mask from changedBits with bit 0 set, so the call recomposes rather than being skipped.
 */
package app.torvaza;

import app.ui.listing.ListingComponents;
import components.SelectableRows;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ToggleLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final String text;
    /**
     * Final, so a different checked state needs a new ToggleLambda.
     */
    public final boolean checked;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedBits;

    public ToggleLambda(String text, boolean checked, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, int changedBits, int variant) {
        this.variant = variant;
        this.text = text;
        this.checked = checked;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                kotlin.jvm.functions.Function0 action = this.onClick;
                androidx.compose.ui.Modifier modifier = this.modifier;
                SelectableRows.selectableRow(this.text, this.checked, action, modifier, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                kotlin.jvm.functions.Function0 action2 = this.onClick;
                androidx.compose.ui.Modifier modifier2 = this.modifier;
                ListingComponents.showFilterChip(this.text, this.checked, action2, modifier2, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
