package app.chat.ui;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * Returns a Boolean telling whether the list shown by the state has reached within four items of
 * its end; the mode picks whether an empty list counts.
 */
public final class ThresholdCheck implements Function0 {
    public final LazyListState state;
    public final int mode;
    public ThresholdCheck(LazyListState items, int mode) {
        state = items;
        this.mode = mode;
    }


    @Override
    public Object invoke() {
        Object result;
        switch (mode) {
            case 0: {
                // Near the end of the list: the item's index is within 4 of the total item count
                var layoutInfo = state.getLayoutInfo();
                var lastVisible = (LazyListItemInfo) CollectionsKt.lastOrNull(layoutInfo.getVisibleItemsInfo());
                // The last visible item's index; with no visible items it falls back to 0.
                int lastVisibleIndex = (lastVisible != null) ? lastVisible.getIndex() : 0;
                int totalCount = layoutInfo.getTotalItemsCount();
                // Example: 20 items and last visible index 16 gives 16 >= 16, true; with 0 items,
                // 0 >= -4 is also true.
                result = lastVisibleIndex >= totalCount - 4;
                break;
            }
            default:
            {
                var layoutInfo = state.getLayoutInfo();
                var lastVisible = (LazyListItemInfo) CollectionsKt.lastOrNull(layoutInfo.getVisibleItemsInfo());
                int lastVisibleIndex = (lastVisible != null) ? lastVisible.getIndex() : 0;
                int totalCount = layoutInfo.getTotalItemsCount();
                // Same check, but only when the list is not empty
                result = lastVisibleIndex >= totalCount - 4 && totalCount > 0;
                break;
            }
        }
        return  result;
    }
}
