package app.chat.ui;

/**
 * One-shot effect that asks the view model for the next page once the list is scrolled near its
 * end.
 */
public final class LoadNextPageEffect extends n4.i_2 implements v4.e_2 {

    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final CustomerFormViewModel viewModel;
    public final O.Y0_2 state;

    public LoadNextPageEffect(androidx.compose.foundation.lazy.LazyListState listState, CustomerFormViewModel viewModel, O.a0_2 state, l4.d_2 completion) {
        super(2, completion);
        this.listState = listState;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final l4.d_2 create(Object obj, l4.d_2 completion) {
        androidx.compose.foundation.lazy.LazyListState listState = this.listState;
        O.a0_2 state = (O.a0_2)this.state;
        return new LoadNextPageEffect(listState, viewModel, state, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The suspend result is ignored because this body never suspends.
        final LoadNextPageEffect effect = (LoadNextPageEffect)create((G4.A_2)obj, (l4.d_2)obj2);
        final h4.B_2 unit = h4.B_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        h4.a_2.e(obj);
        androidx.compose.foundation.lazy.LazyListLayoutInfo layoutInfo = listState.getLayoutInfo();
        int totalItemsCount = layoutInfo.getTotalItemsCount();
        // Takes the last entry of the visible items. An empty visible list gives null, which
        // counts as index 0.
        androidx.compose.foundation.lazy.LazyListItemInfo lastVisibleItem = (androidx.compose.foundation.lazy.LazyListItemInfo) i4.l_2.a0(layoutInfo.getVisibleItemsInfo());
        int n = lastVisibleItem != null ? lastVisibleItem.getIndex() : 0;
        // Requests the next page once the last visible item is within three items of the end.
        if (totalItemsCount > 0 && n >= totalItemsCount - 3) {
            O.Y0_2 state = this.state;
            // The snapshot state is checked first, then the view model state again below. This way
            // a load started after the snapshot was taken is not requested twice.
            if (((DealsListState)state.getValue()).hasMore && !((DealsListState)state.getValue()).isLoadingMore && !((DealsListState)state.getValue()).isLoading) {
                CustomerFormViewModel viewModel = this.viewModel;
                J4.m0_2 viewModelState = viewModel.state;
                if (!((DealsListState) viewModelState.getValue()).isLoadingMore && ((DealsListState) viewModelState.getValue()).hasMore && !((DealsListState) viewModelState.getValue()).isLoading) {
                    // The step counter is advanced before the launch, so the coroutine sees the
                    // new page number.
                    viewModel.step = viewModel.step + 1;
                    G4.D_2.v(androidx.lifecycle.V_2.j(viewModel), null, null, new LoadChatsCoroutine(viewModel, null), 3);
                }
            }
        }
        return h4.B_2.a;
    }
}
