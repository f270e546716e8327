/*
 * A coroutine body for a list effect that may ask FilterViewModel for the next page. create copies
 * the captured list state, view model and state into a fresh instance, and invoke runs that
 * instance's invokeSuspend directly. The check itself never suspends, so each launch performs one
 * check and finishes.
 */
package app.chat.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class LoadNextPageEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final FilterViewModel viewModel;
    public final State state;

    public LoadNextPageEffect(androidx.compose.foundation.lazy.LazyListState listState, FilterViewModel viewModel, MutableState state, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.listState = listState;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        androidx.compose.foundation.lazy.LazyListState listState = this.listState;
        MutableState state = (MutableState)this.state;
        // The scope argument is ignored; only the captured values carry over to the new instance.
        return new LoadNextPageEffect(listState, viewModel, state, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final LoadNextPageEffect effect = (LoadNextPageEffect)create((kotlinx.coroutines.CoroutineScope)obj, (kotlin.coroutines.Continuation)obj2);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.compose.foundation.lazy.LazyListLayoutInfo layoutInfo = listState.getLayoutInfo();
        int totalItemsCount = layoutInfo.getTotalItemsCount();
        androidx.compose.foundation.lazy.LazyListItemInfo lastVisibleItem = (androidx.compose.foundation.lazy.LazyListItemInfo) kotlin.collections.CollectionsKt.lastOrNull(layoutInfo.getVisibleItemsInfo());
        // When no item is visible, the index counts as 0. Together with the totalItemsCount guard,
        // an empty list never triggers a load.
        int n = lastVisibleItem != null ? lastVisibleItem.getIndex() : 0;
        // Requests the next page once the last visible item is within three items of the end.
        if (totalItemsCount > 0 && n >= totalItemsCount - 3) {
            // For example, with 20 items, a last visible index of 17 gives 17 >= 17 and triggers a
            // load, while an index of 16 does not.
            State state = this.state;
            // The state passed in and the view model's _state are separate objects. A load starts
            // only if both report hasMore with neither a regular load nor a load-more in progress.
            if (((DealsUiState)state.getValue()).hasMore && !((DealsUiState)state.getValue()).isLoadingMore && !((DealsUiState)state.getValue()).isLoading) {
                FilterViewModel viewModel = this.viewModel;
                kotlinx.coroutines.flow.MutableStateFlow viewModelState = viewModel._state;
                if (!((DealsUiState) viewModelState.getValue()).isLoadingMore && ((DealsUiState) viewModelState.getValue()).hasMore && !((DealsUiState) viewModelState.getValue()).isLoading) {
                    // The page counter rises by one for each load that passes both checks, and the
                    // next load then starts in viewModelScope.
                    viewModel.currentPage = viewModel.currentPage + 1;
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadChatsCoroutine(viewModel, null));
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
