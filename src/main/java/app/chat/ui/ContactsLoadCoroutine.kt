package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

/**
 * Loads the contacts' saved filters with the "contacts" key; success replaces only the saved
 * filters field.
 */
internal suspend fun CrmViewModel.ContactsLoadCoroutine() {
        when (val r = extrasRepository.listSavedFilters("contacts", false)) {
            is Success -> {
                // Other state fields are copied unchanged, and the update is atomic.
                state.update {
                    it.copy(
                        savedFilters = r.data
                    )
                }
            }

            is ErrorDetails -> {
                // a failed load leaves the state unchanged
            }
        }
    }
