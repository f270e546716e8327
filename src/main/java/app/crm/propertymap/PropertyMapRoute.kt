package app.crm.propertymap

import androidx.compose.runtime.Composable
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

/**
 * Route "crm/properties/map": the properties of CrmPropertyMapViewModel with a location inside the
 * viewport (first Tehran's), each opening its property.
 */
@Composable
fun PropertyMapRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<CrmPropertyMapViewModel>()
    val state by viewModel.uiState.collectAsState()
    val viewport = state.mapViewport ?: MapViewportState(35.85, 35.55, 51.6, 51.15, 11.0, 35.7, 51.4)
    LaunchedEffect(viewModel) { if (state.mapData == null) viewModel.loadMap(viewport, false) }
    val data = state.mapData
    CrmPage("نقشه املاک", navController, state.isInitialLoading || state.isMapLoading, state.error, state.snackbarMessage) {
        if (data != null) {
            item { Text("${data.markersShown} از ${data.geoCount} ملک روی نقشه", style = TextStyles.CaptionStyle) }
            if (data.markers.isEmpty()) item { EmptyState("ملکی در این محدوده نیست", null) }
            items(data.markers) { m ->
                CrmRow(m.title ?: "", listOfNotNull(m.priceLabel, m.areaLabel, m.lat?.let { "$it, ${m.lng}" }).joinToString(" · ")) {
                    val id = m.propertyId ?: m.token?.toLongOrNull()
                    viewModel.setSelectedPropertyId(id)
                    id?.let { navController.navigate(Routes.propertyUrl(it, false)) }
                }
            }
        }
        item { LinkButton("به‌روزرسانی", { viewModel.loadMap(viewport, true) }) }
    }
}
