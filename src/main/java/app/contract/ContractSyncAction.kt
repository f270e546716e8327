/*
 * Shows pending snackbar text from the contracts UI state on a SnackbarHostState, then asks the
 * view model to clear it.
 */
package app.contract

class ContractSyncAction(
    private val stateHolder: androidx.compose.runtime.State<ContractsUiState>,
    private val repository: androidx.compose.material3.SnackbarHostState,
    private val onComplete: ContractViewModel,
) {
// Shows the pending message, then the pending error, clearing after each one is shown
suspend fun run() {
            val snackbarMessage = stateHolder.value.snackbarMessage
            if (snackbarMessage != null) {
                // showSnackbar suspends until the snackbar is dismissed, so clearing waits for
                // that, and the error does not appear until the message is gone.
                repository.showSnackbar(
                    message = snackbarMessage
                )
                onComplete.clearMessage()
            }
            val snackbarError = stateHolder.value.snackbarError
            if (snackbarError != null) {
                repository.showSnackbar(
                    message = snackbarError
                )
                onComplete.clearMessage()
            }
        }
    }
