/*
 * Captures the arguments of SavedFilterSheetContent.filterSheetContent, a FilterState, a Function1
 * callback, a click action and a Modifier, and calls it with them when invoked with a Composer.
 * The 0 branch and the default branch make the same call, so the variant value does not change
 * what is drawn.
 */
package app.torvaza;

import app.filing.FilterState;
import app.filing.SavedFilterSheetContent;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class GroupLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 callback;
    public final int changedBits;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final FilterState state;

    public GroupLambda(FilterState state, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, int changedBits, int variant) {
        this.variant = variant;
        this.state = state;
        this.callback = callback;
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
                // Bit 0 ORed into changedBits forces this call to recompose.
                SavedFilterSheetContent.filterSheetContent(this.state, this.callback, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SavedFilterSheetContent.filterSheetContent(this.state, this.callback, this.onClick, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
