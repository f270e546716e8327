package app.chat.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

/**
 * Suspends until cancelled, since collecting a snapshot flow never completes on its own.
 */
internal suspend fun observeAndLoadCoroutine(
    listState: LazyListState,
    viewModel: CrmViewModel,
    isLoading: State<Boolean>
) {
    // Watch the last visible item and ask for more once the list is scrolled to it.
    snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
        .collect { lastVisibleIndex ->
            if (lastVisibleIndex != null && !isLoading.value) {
                // Fires on every change of the last visible index while not loading; the view
                // model decides whether another page is actually needed.
                viewModel.loadMoreIfNeeded(lastVisibleIndex)
            }
        }
}
