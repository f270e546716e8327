package app.filing

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Loads the listing of [viewModel]'s token into its state; a failure keeps the shown listing. */
class LoadFilingLambda(private val viewModel: FilingDetailViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.filingRepository.load(viewModel.token)) {
            is Success -> viewModel._state.update { it.copy(filing = result.data, refreshing = false, error = null) }
            is ErrorDetails -> viewModel._state.update { it.copy(refreshing = false, error = result.message) }
        }
    }
}
