package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

class StateRefreshCoroutine(
    val owner: CrmViewModel,
    val delayMillis: Long,
) {
    suspend fun run() {
        // The result only matters as Success or ErrorDetails; an error leaves state untouched.
        val result = owner.extrasRepository.deleteFilter(delayMillis)
        when (result) {
            is Success<*> -> {
                // activeSavedFilterId is cleared only when it still equals this delay, so a value set
                // meanwhile by another call is kept.
                owner.state.update { state ->
                    state.copy(
                        activeSavedFilterId = if (state.activeSavedFilterId == delayMillis) null else state.activeSavedFilterId,
                    )
                }
                // Customers reload only after a successful call.
                owner.loadCustomers()
            }
            is ErrorDetails -> Unit
        }
    }
}
