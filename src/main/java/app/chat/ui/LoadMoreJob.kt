/*
 * Appends the next timeline page to ui state, offset by how many items are already loaded;
 * failures leave state untouched.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

class LoadMoreJob(
    private val listViewModel: ChecklistViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        val offset = listViewModel.uiState.value.timeline.size
        when (val result = listViewModel.repository.getTimeline(listViewModel.dealId, limit = 20, offset = offset)) {
            is Success -> listViewModel.uiState.update {
                // A full page means more may remain: 20 returned items set timelineHasMore true,
                // 13 set it false.
                it.copy(timeline = it.timeline + result.data, timelineHasMore = result.data.size >= 20)
            }

            is ErrorDetails -> Unit
        }
    }
}
