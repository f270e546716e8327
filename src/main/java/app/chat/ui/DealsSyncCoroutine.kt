package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

// Loads the deal list into the form state.
class DealsSyncCoroutine(private val viewModel: DealFormViewModel) {
    /**
     * On failure the previous deal list stays in place unchanged.
     */
    suspend operator fun invoke() {
        when (val r = viewModel.dealsRepository.loadDeals()) {
            is Success -> viewModel._state.update { it.copy(deals = r.data.items) }
            is ErrorDetails -> {}
        }
    }
}
