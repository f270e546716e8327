package app.crm.propertymap

import app.ui.screens2.DealFormContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits briefly, then reloads the map if the current viewport calls for it. */
class DelayedDismissCollector(
	val viewModel: CrmPropertyMapViewModel
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// Lets the camera settle so rapid moves trigger one reload rather than many.
		delay(450L)
		val mapViewport: MapViewportState =
			viewModel._uiState.value.mapViewport
				?: return
		// Reloads only when the helper decides the new viewport differs enough from the last
		// loaded one.
		if (!DealFormContent.shouldReloadViewport(
				viewModel.lastViewport,
				mapViewport
			)
		) {
			return
		}
		viewModel.loadMap(mapViewport, false)
	}
}
