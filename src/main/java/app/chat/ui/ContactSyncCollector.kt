package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import network.dto.PaginatedResult

/** Loads the first page of deals into the form state; a failed load leaves the state unchanged. */
internal class ContactSyncCollector(
    @JvmField val viewModel: CustomerFormViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * scope is unused here; the fetch runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the first 100 deals are fetched; later pages are never requested.
        when (val result = viewModel.crmRepository.fetchDeals(page = 1, pageSize = 100)) {
            is Success<*> -> {
                // A Success whose data is not a PaginatedResult throws ClassCastException.
                val deals = (result.data as PaginatedResult).items
                // update applies the copy atomically, so fields changed concurrently are kept.
                viewModel.state.update { it.copy(deals = deals) }
            }
            is ErrorDetails -> Unit
        }
    }
}
