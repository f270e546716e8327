/*
 * Map screen of properties. It reads the Hilt view model's uiState, loads markers for a viewport
 * once when none are loaded, and lists them under an osmdroid map. The map's factory runs once and
 * reports every scroll or zoom to onViewportChanged. Its update block hands the current markers
 * and selected id to MapOverlayUpdater on each recomposition. Marker taps, list rows and the
 * refresh link all go back through the view model, and a chosen id also navigates to its property.
 */
package app.crm.propertymap

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.torvaza.MapViewFactory
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.chat.ui.CrmPage
import app.chat.ui.CrmRow
import app.dossier.share.TextStyles
import app.navigation.Routes
import app.ui.listing.EmptyState
import app.ui.listing.LinkButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState

/**
 * Route "crm/properties/map": the properties of CrmPropertyMapViewModel with a location inside the
 * viewport (first Tehran's), each opening its property.
 */
@Composable
fun PropertyMapRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<CrmPropertyMapViewModel>()
    // Kept as a State object as well as delegated, because RetryActionCollector is given the
    // holder rather than one snapshot of the state.
    val stateHolder = viewModel.uiState.collectAsState()
    val state by stateHolder
    val snackbarHostState = remember { SnackbarHostState() }
    // A failed reload's message: shown once with a retry action (RetryActionCollector).
    LaunchedEffect(state.snackbarMessage) { RetryActionCollector(snackbarHostState, viewModel, stateHolder).invoke(this) }
    // With no stored viewport, the default box is north 35.85, south 35.55, east 51.6, west 51.15,
    // zoom 11 and centre 35.7, 51.4. These are in the same order the map listener below builds
    // from the bounding box.
    val viewport = state.mapViewport ?: MapViewportState(35.85, 35.55, 51.6, 51.15, 11.0, 35.7, 51.4)
    // Keyed on the view model, so it runs once per instance, and it loads only when no map data
    // exists yet.
    LaunchedEffect(viewModel) { if (state.mapData == null) viewModel.loadMap(viewport, false) }
    val data = state.mapData
    // These three values are remembered across recompositions and shared with MapViewFactory and
    // MapOverlayUpdater through the AndroidView factory and update blocks.
    val mapState = remember { mutableStateOf<MapView?>(null) }
    val animated = remember { mutableStateOf(false) }
    val lastBoundsKey = remember { mutableStateOf<String?>(null) }
    CrmPage("نقشه املاک", navController, state.isInitialLoading || state.isMapLoading, state.error) {
        item { SnackbarHost(snackbarHostState) }
        item {
            // osmdroid: the markers through MapOverlayUpdater; a settled move reloads its area.
            AndroidView({ ctx ->
                MapViewFactory(viewport.zoom, GeoPoint(viewport.centerLat, viewport.centerLon), mapState).invoke(ctx).also { map ->
                    map.addMapListener(object : MapListener {
                        override fun onScroll(event: ScrollEvent?) = moved(map)
                        override fun onZoom(event: ZoomEvent?) = moved(map)
                        private fun moved(map: MapView): Boolean {
                            val box = map.boundingBox
                            viewModel.onViewportChanged(MapViewportState(box.latNorth, box.latSouth, box.lonEast, box.lonWest,
                                map.zoomLevelDouble, map.mapCenter.latitude, map.mapCenter.longitude))
                            return false
                        }
                    })
                }
            }, Modifier.fillMaxWidth().height(280.dp)) { map ->
                MapOverlayUpdater(null, data?.markers.orEmpty(), true, animated, state.selectedPropertyId?.toString(), { token ->
                    val id = token.toLongOrNull()
                    // A token that is not a number gives null, so the selection is cleared and
                    // nothing is opened.
                    viewModel.setSelectedPropertyId(id)
                    id?.let { navController.navigate(Routes.propertyUrl(it, false)) }
                }, lastBoundsKey).invoke(map)
            }
        }
        if (data != null) {
            item { Text("${data.markersShown} از ${data.geoCount} ملک روی نقشه", style = TextStyles.CaptionStyle) }
            item { MapScreenContent.legend() }
            // An empty list shows the notice, and items below then draws no rows.
            if (data.markers.isEmpty()) item { MapScreenContent.emptyResults() }
            items(data.markers) { m ->
                CrmRow(m.title ?: "", listOfNotNull(m.priceLabel, m.areaLabel, m.lat?.let { "$it, ${m.lng}" }).joinToString(" · ")) {
                    // The row prefers propertyId and falls back to the token read as a number.
                    // With neither, only the selection is cleared.
                    val id = m.propertyId ?: m.token?.toLongOrNull()
                    viewModel.setSelectedPropertyId(id)
                    id?.let { navController.navigate(Routes.propertyUrl(it, false)) }
                }
            }
        }
        // Reloads the viewport captured in this composition, passing true where the first load
        // passes false.
        item { LinkButton("به‌روزرسانی", { viewModel.loadMap(viewport, true) }) }
    }
}
