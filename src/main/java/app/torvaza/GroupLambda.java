package app.torvaza;

import O.Composer;
import O.d_2;
import app.filing.FilterState;
import app.filing.SavedFilterSheetContent;
import h4.Unit;

/**
 * Both variants make the same call, so variant does not change the output.
 */
public final class GroupLambda implements v4.e_2 {
    public final int variant;
    public final v4.c_2 callback;
    public final int changedBits;
    public final androidx.compose.ui.Modifier modifier;
    public final v4.a_2 onClick;
    public final FilterState state;

    public GroupLambda(FilterState state, v4.c_2 callback, v4.a_2 onClick, androidx.compose.ui.Modifier modifier, int changedBits, int variant) {
        this.variant = variant;
        this.state = state;
        this.callback = callback;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override // v4.e_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // changedBits gets bit 1 OR-ed in before it is forwarded.
                SavedFilterSheetContent.filterSheetContent(this.state, this.callback, this.onClick, this.modifier, composer, d_2.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SavedFilterSheetContent.filterSheetContent(this.state, this.callback, this.onClick, this.modifier, composer2, d_2.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
