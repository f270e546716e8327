package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

/**
 * A failed fetch is ignored, so the deals list keeps its previous value.
 */
internal suspend fun CustomerFormViewModel.loadDealsContinuation() {
    when (val result = extrasRepository.updateStatus("deals", true)) { is Success -> _state.update { it.copy(deals = result.data) }; is ErrorDetails -> Unit }
}
