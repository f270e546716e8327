package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

/**
 * A failed fetch is ignored, so the deals' saved filters keep their previous value.
 */
internal suspend fun FilterViewModel.loadDealsContinuation() {
    when (val result = extrasRepository.listSavedFilters("deals", true)) { is Success -> _state.update { it.copy(savedFilters = result.data) }; is ErrorDetails -> Unit }
}
