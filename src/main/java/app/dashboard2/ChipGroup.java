/*
 * Replays a SharedWidgets.Companion.ActionSheet call with stored arguments. startIndex, with bit 0
 * set and refreshed, supplies the changed word, and endIndex is passed unchanged as the last
 * argument. The kind 0 branch and the default branch make the same call, so any kind value yields
 * the same sheet.
 */
package app.dashboard2;

import java.util.AbstractList;
import java.util.List;
import app.ui.listing.SharedWidgets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restarts the composable with the stored arguments.
 */
public final class ChipGroup implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final List items;
    public final String label;
    public final int startIndex;
    public final int endIndex;

    /**
     * The constructor accepts an AbstractList but stores it in a List field. kind is the last
     * parameter even though it is assigned first.
     */
    public ChipGroup(boolean selected, kotlin.jvm.functions.Function0 onSelect, AbstractList items, String label, int startIndex, int endIndex, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.onSelect = onSelect;
        this.items = items;
        this.label = label;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer comp = (Composer) composer;
                ((Integer) changed).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.startIndex | 1);
                int end = this.endIndex;
                // This cast back to AbstractList holds because the constructor is the only place
                // items is assigned.
                AbstractList itemList = (AbstractList) this.items;
                SharedWidgets.Companion.ActionSheet(this.selected, this.onSelect, itemList, this.label, comp, changedFlags, end);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer comp2 = (Composer) composer;
                ((Integer) changed).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.startIndex | 1);
                int end2 = this.endIndex;
                AbstractList itemList2 = (AbstractList) this.items;
                SharedWidgets.Companion.ActionSheet(this.selected, this.onSelect, itemList2, this.label, comp2, changedFlags2, end2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
