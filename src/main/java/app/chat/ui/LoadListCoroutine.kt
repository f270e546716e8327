package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

/** Refreshes the contact list; a failed request leaves the state unchanged. */
internal suspend fun LoadListCoroutine(presenter: ContactRepository) {
    // An error response is dropped on purpose: the current contacts stay and no error is set.
    when (val response = presenter.crmRepository.listContacts()) {
        is Success -> presenter.uiState.update { it.copy(contacts = response.data) }
        is ErrorDetails -> Unit
    }
}
