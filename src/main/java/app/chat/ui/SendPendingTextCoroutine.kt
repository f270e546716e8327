/*
 * Returns early if the deals state has no error. Otherwise it shows the error in a snackbar and,
 * once that call returns, clears the error through the filter view model.
 */
package app.chat.ui

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.update
import androidx.compose.runtime.State

/** Shows the pending error message, then clears it. */
internal suspend fun SendPendingTextCoroutine(
    dealsState: State<DealsUiState>,
    repository: SnackbarHostState,
    filterViewModel: FilterViewModel
) {
    val message = dealsState.value.error ?: return
    repository.showSnackbar(message)
    filterViewModel.mutableState.update { it.copy(error = null) }
}
