/*
 * Runs the caller's block only after the current property is fetched successfully, tracking
 * loading and error in state and closing the confirm dialog either way.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

internal suspend fun PropertyDetailViewModel.actionContinuation(block: () -> Unit) {
    _state.update { it.copy(isActionLoading = true, actionError = null) }
    // On an error result, block is never run.
    when (val response = repository.fetchProperty(propertyId)) {
        is Success -> { _state.update { it.copy(isActionLoading = false, showConfirmDialog = false) }; block() }
        is ErrorDetails -> _state.update { it.copy(isActionLoading = false, actionError = response.message, showConfirmDialog = false) }
    }
}
