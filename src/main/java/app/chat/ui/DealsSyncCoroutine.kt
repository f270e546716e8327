/*
 * Copies the items of a successful fetchDeals result into the FilterViewModel state's deals list.
 * An error leaves the current list unchanged.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

// Loads the deal list into the form state.
class DealsSyncCoroutine(private val viewModel: FilterViewModel) {
    suspend operator fun invoke() {
        when (val r = viewModel.crmRepository.fetchDeals()) {
            is Success -> viewModel._state.update { it.copy(deals = r.data.items) }
            is ErrorDetails -> {}
        }
    }
}
