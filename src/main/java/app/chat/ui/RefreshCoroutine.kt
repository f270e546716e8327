/*
 * Fetches one page of search results into a view model's UI state. Filters and the page index come
 * from the current state and the view model. On success, the page is merged into the existing
 * results along with paging info. On an error result, the index is stepped back and the message is
 * stored.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import network.dto.PaginatedResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class RefreshCoroutine(
    private val viewModel: ContactSyncViewModel
) {
    suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState
        state.update { it.copy(isLoading = true) }
        // A set minPrice suppresses sorting. For example, minPrice 100 with any sortBy sends a
        // null sort to search.
        val sortBy = if (state.value.minPrice != null) null else state.value.sortBy
        val minPrice = state.value.minPrice
        val result =
            viewModel.repository.search(
                state.value.query,
                state.value.city,
                state.value.district,
                state.value.category,
                state.value.dealType,
                minPrice,
                sortBy,
                viewModel.stateIndex,
                viewModel.pageSize
            )
        if (result is Success) {
            state.update { currentValue ->
                val page = result.data as PaginatedResult
                // distinctBy keeps the first element with each id, so existing results win over
                // duplicates from the page. For example, ids [1,2] plus page [2,3] give [1,2,3].
                currentValue.copy(
                    results = (currentValue.results + page.items).distinctBy { it.id },
                    isLoading = false,
                    hasMore = page.hasMore,
                    page = page.page
                )
            }
        } else {
            // Any result that is neither Success nor ErrorDetails throws, and isLoading stays
            // true.
            if (result !is ErrorDetails) {
                throw NoWhenBranchMatchedException()
            }
            // After a failure, the next call passes an index one lower than it would have
            // otherwise.
            viewModel.stateIndex--
            state.update {
                it.copy(
                    isLoading = false,
                    error = result.message
                )
            }
        }
    }

}
