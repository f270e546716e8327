/*
 * Loads all items from crmRepository and, on success, replaces only the items list in _state,
 * keeping the other fields through copy.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

internal suspend fun CrmViewModel.stateUpdateCoroutine() {
        when (val r = crmRepository.loadAll()) {
            is Success -> {
                _state.update {
                    it.copy(
                        items = r.value
                    )
                }
            }

            is ErrorDetails -> {
                // a failed load leaves the state unchanged
            }
        }
    }
