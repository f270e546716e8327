package app.torvaza;

import O.Composer;
import O.d_2;
import app.filing.SavedFilterSheetContent;
import h4.Unit;

import java.util.List;

/**
 * Both variants render the same saved filter list; only the variant number differs.
 */
public final class ListLambda implements v4.e_2 {
    public final int variant;
    public final int changedBits;
    public final int defaultBits;
    public final v4.c_2 first;
    public final List items;
    public final androidx.compose.ui.Modifier modifier;
    public final v4.c_2 second;
    public final v4.c_2 third;
    public final Long total;

    /**
     * total may be null since it is a boxed Long passed through unchanged.
     */
    public ListLambda(List items, Long total, v4.c_2 first, v4.c_2 second, v4.c_2 third, androidx.compose.ui.Modifier modifier, int changedBits, int defaultBits, int variant) {
        this.variant = variant;
        this.items = items;
        this.total = total;
        this.first = first;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // v4.e_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // Only changedBits is adjusted; defaultBits goes through as given.
                SavedFilterSheetContent.savedFilterList(this.items, this.total, this.first, this.second, this.third, this.modifier, (Composer) obj, d_2.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                SavedFilterSheetContent.savedFilterList(this.items, this.total, this.first, this.second, this.third, this.modifier, (Composer) obj, d_2.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
        }
    }
}
