/*
 * Captures a List of items, a boxed Long total, three Function1 callbacks and a Modifier, and on
 * invoke with a Composer calls SavedFilterSheetContent.savedFilterList with them, returning Unit.
 * The stored changedBits, with bit 0 forced on, and defaultBits go along as the changed and
 * default masks. The 0 branch and the default branch are the same, so variant has no effect on the
 * call.
 */
package app.torvaza;

import app.filing.SavedFilterSheetContent;
import kotlin.Unit;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ListLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final int changedBits;
    public final int defaultBits;
    public final kotlin.jvm.functions.Function1 first;
    public final List items;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function1 second;
    public final kotlin.jvm.functions.Function1 third;
    /**
     * Boxed Long handed through unchanged, so a null total reaches savedFilterList as null.
     */
    public final Long total;

    public ListLambda(List items, Long total, kotlin.jvm.functions.Function1 first, kotlin.jvm.functions.Function1 second, kotlin.jvm.functions.Function1 third, androidx.compose.ui.Modifier modifier, int changedBits, int defaultBits, int variant) {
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

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                SavedFilterSheetContent.savedFilterList(this.items, this.total, this.first, this.second, this.third, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                SavedFilterSheetContent.savedFilterList(this.items, this.total, this.first, this.second, this.third, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
        }
    }
}
