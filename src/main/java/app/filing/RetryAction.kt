/*
 * Shows the current search snackbar message with a retry action and waits for it to close. It then
 * clears the results, and if the user tapped retry it reloads the current search state.
 */
package app.filing

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.State

internal class RetryAction(
    private val repository: SnackbarHostState,
    private val navigator: FilingSearchViewModel,
    private val stateRef: State<FilingSearchUiState>,
) {
    suspend operator fun invoke() {
        val searchState: FilingSearchUiState = stateRef.value
        // With no message there is nothing to show, so it returns before any snackbar appears or
        // any results are cleared.
        val query: String = searchState.snackbarMessage ?: return

        val result: SnackbarResult = repository.showSnackbar(query, "تلاش مجدد")

        navigator.clearResults()

        if (result == SnackbarResult.ActionPerformed) {
            navigator.clearResults()
            navigator.reloadCurrent(navigator.state.value)
        }
    }
}
