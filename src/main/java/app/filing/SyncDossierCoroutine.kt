/*
 * Reports pending messages through the snackbar host one at a time, because showSnackbar suspends
 * until each snackbar is dismissed. The state is read again before each step, so a change made
 * while an earlier snackbar was showing is picked up.
 */
package app.filing

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

/** Shows the pending export, delete and error messages in turn; the export and delete messages are cleared once shown. */
internal suspend fun syncDossier(
    stateProvider: State<*>,
    repository: androidx.compose.material3.SnackbarHostState,
    initialHolder: FilingListViewModel,
) {
    val exportMsg = (stateProvider.value as DatasetsUiState).exportMessage
    if (exportMsg != null) {
        // The message is cleared only after the snackbar ends. If the coroutine is cancelled
        // during it, the message stays set.
        repository.showSnackbar(exportMsg)
        val flow1 = initialHolder.mutableState
        while (true) {
            val old = flow1.value
            val mutated = old.copy(exportMessage = null)
            if (flow1.compareAndSet(old, mutated)) break
        }
    }

    val deleteMsg = (stateProvider.value as DatasetsUiState).deleteMessage
    if (deleteMsg != null) {
        repository.showSnackbar(deleteMsg)
        val flow2 = initialHolder.mutableState
        while (true) {
            val old = flow2.value
            val mutated = old.copy(deleteMessage = null)
            if (flow2.compareAndSet(old, mutated)) break
        }
    }

    val errorMsg = (stateProvider.value as DatasetsUiState).error
    if (errorMsg != null) {
        // The error is shown here but not cleared.
        repository.showSnackbar(errorMsg)
    }
}
