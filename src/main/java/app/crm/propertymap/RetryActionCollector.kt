/*
 * Shows a pending snackbarMessage on the snackbar host and suspends until the snackbar is
 * dismissed or its action is tapped. It then clears the message so it is not shown again. On the
 * action it reloads the view model's current viewport without forcing a refresh, and does nothing
 * if no viewport is known.
 */
package app.crm.propertymap

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Shows the pending snackbar message and reloads the current viewport when retry is chosen. */
class RetryActionCollector(
	val snackbarHostState: SnackbarHostState,
	val viewModel: CrmPropertyMapViewModel,
	val uiState: State<CrmPropertyMapUiState>
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		val message: String = uiState.value.snackbarMessage ?: return
		val result = snackbarHostState.showSnackbar(message, "تلاش مجدد")
		viewModel._uiState.update { it.copy(snackbarMessage = null) }
		if (result == SnackbarResult.ActionPerformed) {
			viewModel._uiState.update { it.copy(snackbarMessage = null) }
			val mapViewport: MapViewportState? = viewModel._uiState.value.mapViewport
			if (mapViewport != null) {
				viewModel.loadMap(mapViewport, false)
			}
		}
	}
}
