/*
 * Loads the saved filters of kind "listings" and stores them as savedFilters in the search state.
 * An error result leaves the state unchanged.
 */
package app.filing

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.CoroutineScope

class FetchListingsContinuation(
    private val viewModel: FilingSearchViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dispatch = viewModel.extrasRepository.listSavedFilters("listings", true)
        if (dispatch is Success) {
            val list = dispatch.data
            val mutable = viewModel.mutableState
            // Retries compare-and-set until the list is written over the latest state.
            while (true) {
                val value = mutable.value
                if (mutable.compareAndSet(value, value.copy(savedFilters = list))) {
                    return
                }
            }
        } else {
            if (dispatch !is ErrorDetails) {
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
