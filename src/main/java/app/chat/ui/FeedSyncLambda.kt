/*
 * Loads the first page of deals, up to 100, and stores them in the view model state. An error
 * result is ignored and leaves the state unchanged.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import network.dto.DealDto
import network.dto.PaginatedResult

class FeedSyncLambda(private val viewModel: TodayViewModel) {
    suspend operator fun invoke(): Unit {
        when (val result = viewModel.repository.listDeals(page = 1, pageSize = 100)) {
            is ErrorDetails -> {}
            is Success -> {
                val items = (result.value as PaginatedResult<DealDto>).items
                val state = viewModel.state
                // If another writer changes state between the read and compareAndSet, the write
                // fails and the copy is rebuilt from the newer value, so no concurrent update is
                // lost.
                while (true) {
                    val current = state.value
                    val newState =
                            current.copy(
                                    items = items,
                                    customerId = current.customerId ?: items.firstOrNull()?.contactId
                            )
                    if (state.compareAndSet(current, newState)) break
                }
            }
        }
    }
}
