/*
 * Shows the two pending messages in the UI state as snackbars, item first and then ranking, and
 * calls onMessageShown after each one. showSnackbar suspends until the snackbar is dismissed, so
 * the second message waits for the first.
 */
package app.license.screen

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class LoadLabelsCoroutine(
    val savedViewModel: State<MainUiState>,
    val repository: SnackbarHostState,
    val viewModel: MainViewModel2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val presence = savedViewModel.value.item
        if (presence != null) {
            repository.showSnackbar(presence)
            viewModel.onMessageShown()
        }
        // Re-read after the first snackbar's suspension, so it sees the state as it is now.
        val recap = savedViewModel.value.ranking
        if (recap != null) {
            repository.showSnackbar(recap)
            viewModel.onMessageShown()
        }
    }
}
