/*
 * Deletes one entry of the current property while flagging loading, then reloads the property on
 * success or records the error message.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

internal suspend fun PropertyDetailViewModel.dealDeleteContinuation(entryId: Long) {
    _state.update { it.copy(isActionLoading = true, actionError = null) }
    // loadProperty runs only on success, after loading is cleared.
    when (val response = repository.deleteEntry(propertyId, entryId)) {
        is Success -> { _state.update { it.copy(isActionLoading = false, infoMessage = "مدرک حذف شد") }; loadProperty() }
        is ErrorDetails -> _state.update { it.copy(isActionLoading = false, actionError = response.message) }
    }
}
