package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

/**
 * Loads contacts via updateStatus with the "contacts" key; success replaces only the contacts
 * field.
 */
private suspend fun CrmViewModel.ContactsLoadCoroutine() {
        when (val r = extrasRepository.updateStatus("contacts", false)) {
            is Success -> {
                // Other state fields are copied unchanged, and the update is atomic.
                _state.update {
                    it.copy(
                        contacts = r.value
                    )
                }
            }

            is ErrorDetails -> {
                // a failed load leaves the state unchanged
            }
        }
    }
