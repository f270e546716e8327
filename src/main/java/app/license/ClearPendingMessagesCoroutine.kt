/*
 * Shows the UI state's error message and then its success message in the snackbar, and calls
 * handler.clearError() after each one that is non-null.
 */
package app.license

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/** Shows each pending message in the snackbar and clears it on [handler] afterwards. */
class ClearPendingMessagesCoroutine(
    stateHolder: MutableState<LicenseUiState>,
    private val repository: SnackbarHostState,
    private val handler: PurchaseViewModel,
) {
    private val stateHolder: State<LicenseUiState> = stateHolder

    suspend fun run(scope: CoroutineScope) {
        stateHolder.value.errorMessage?.let {
            repository.showSnackbar(it)
            handler.clearError()
        }
        // The state is read again here after the first showSnackbar returns, because that call
        // suspends until the snackbar is dismissed.
        stateHolder.value.successMessage?.let {
            repository.showSnackbar(it)
            handler.clearError()
        }
    }
}
