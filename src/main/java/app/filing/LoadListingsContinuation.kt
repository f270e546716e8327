/*
 * Loads one page of listings for a query and merges it into the export view model's state. A
 * refresh restarts at page 1 and replaces the list; otherwise the stored page number is requested
 * and its items are appended. When the search text is blank, the combined list is sorted again
 * with SortKeys. Loading flags are set before the request and cleared after it, whether it
 * succeeds or fails.
 */
package app.filing

import app.api.ErrorDetails
import app.api.Success
import app.listing.SortKeys as ListingInfo
import app.listing.SortKeys
import kotlinx.coroutines.CoroutineScope

class LoadListingsContinuation(
    private val refresh: Boolean,
    private val viewModel: ExportViewModel,
    private val query: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val mutable = viewModel.mutableState
        // For example, with refresh=false and page 3 in state, page 3 is requested and 3 is stored
        // again after success; nothing here increments it.
        val page = if (refresh) 1 else {
            val current = mutable.value
            current.page
        }
        // This snapshot is taken before the flags change. Its filters, sort, searchText and
        // listings feed the request and the append, so edits made during the request are not
        // reflected.
        val state = mutable.value
        while (true) {
            val value = mutable.value
            // isLoading is set only when refreshing an empty list, isRefreshing when refreshing
            // over existing items, and isLoadingMore when appending.
            if (mutable.compareAndSet(value, value.copy(
                query = query,
                isLoading = refresh && value.listings.isEmpty(),
                isRefreshing = refresh && !value.listings.isEmpty(),
                isLoadingMore = !refresh,
                error = null,
            ))) break
        }
        val filterParams = state.filters.toQueryMap(state.searchText)
        val repoResult = viewModel.filingRepository.fetchListings(
            query = query,
            sort = state.sort,
            page = page,
            params = filterParams
        )
        if (repoResult is Success) {
            var list = if (refresh) {
                repoResult.data.items
            } else {
                state.listings + repoResult.data.items
            }
            // Server order is kept while a text search is active; otherwise page 2 appended to
            // page 1 is sorted again as one list.
            if (state.searchText.isBlank()) {
                ListingInfo.keySet
                val comparator = SortKeys()
                list = list.sortedWith(Comparator { first, second -> comparator.compare(first, second) })
            }
            while (true) {
                val value = mutable.value
                val pageResult = repoResult.data
                val hasMore = pageResult.hasMore
                val total = pageResult.total
                val ns = pageResult.neighborhoods
                // Keep the known neighborhoods when the response has none
                val finalNs = ns.ifEmpty { value.neighborhoods }
                if (mutable.compareAndSet(value, value.copy(
                    listings = list,
                    total = total,
                    page = page,
                    hasMore = hasMore,
                    isLoading = false,
                    isRefreshing = false,
                    isLoadingMore = false,
                    neighborhoods = finalNs,
                ))) {
                    break
                }
            }
        } else {
            if (repoResult !is ErrorDetails) {
                throw NoWhenBranchMatchedException()
            }
            // On error, the listings and page stay as they were, every loading flag is cleared and
            // the message is shown.
            while (true) {
                val value = mutable.value
                if (mutable.compareAndSet(value, value.copy(
                    isLoading = false, isRefreshing = false, isLoadingMore = false,
                    error = repoResult.message,
                ))) {
                    return
                }
            }
        }
    }
}
