/*
 * Three lowered map composables; each takes the caller's Composer and draws through render.
 * PropertyMap keeps only the DatasetMapMarkerDto items that have both coordinates. It builds an
 * osmdroid MapView through MapViewFactory and, on each update, hands the markers to
 * MapOverlayUpdater with remembered state that lasts across recompositions. Callbacks arrive as
 * untyped Function types and are cast or invoked directly.
 */
package app.map

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.Modifier
import app.dashboard2.PropertySummary
import app.crm.propertymap.MapOverlayUpdater
import app.torvaza.MapViewFactory
import app.ui2.render
import network.dto.DatasetMapMarkerDto
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

/** The map's top bar: its title and «به‌روزرسانی». */
@Suppress("UNCHECKED_CAST")
fun MapTopBar(title: String, onRefresh: Function0<*>, composer: Composer, changed: Int) = render(composer) {
    // The title's weight fills the row and pushes the refresh button to the end.
    Row { Text(title, modifier = Modifier.weight(1f)); TextButton(onClick = { onRefresh() }) { Text("به‌روزرسانی") } }
}

/** The map: the items with a position as osmdroid markers (MapOverlayUpdater), centred on them while [fit]; a tap hands the marker's token to [onMarkerClick]. */
@Suppress("UNCHECKED_CAST")
fun PropertyMap(items: List<*>, selectedId: String?, onMarkerClick: Function1<*, *>, modifier: Modifier, fit: Boolean, mapData: Any?,
    onViewport: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) = render(composer) {
    // Items of other types, or with lat or lng null, are dropped. Three items where one lacks lng
    // give two markers.
    val markers = items.filterIsInstance<DatasetMapMarkerDto>().filter { it.lat != null && it.lng != null }
    // The map centres on the first marker, or on a fixed point when there is none. The filter
    // above makes both coordinates non-null.
    val center = markers.firstOrNull()?.let { GeoPoint(it.lat!!, it.lng!!) } ?: GeoPoint(35.6892, 51.3890)
    // These remembered holders last across recompositions and go to MapViewFactory and
    // MapOverlayUpdater, which read and set them between updates.
    val mapState = remember { mutableStateOf<MapView?>(null) }
    val animated = remember { mutableStateOf(false) }
    val lastBoundsKey = remember { mutableStateOf<String?>(null) }
    // AndroidView runs its factory once, so the zoom of 12 and the starting centre apply only when
    // the map is built. The update lambda runs again on each recomposition with the current
    // markers, fit and selection.
    AndroidView(MapViewFactory(12.0, center, mapState), modifier) { map ->
        MapOverlayUpdater(null, markers, fit, animated, selectedId, { token -> (onMarkerClick as (Any?) -> Any?)(token) }, lastBoundsKey).invoke(map)
    }
}

/** The selected property's card: its title and price, «مشاهده» and «بستن». */
@Suppress("UNCHECKED_CAST")
fun PropertyPreviewCard(selected: PropertySummary, onOpen: Function0<*>, onClose: Function0<*>, modifier: Modifier, composer: Composer, changed: Int) =
    render(composer) {
        Column(modifier) {
            Text(selected.title); Text(selected.priceLabel)
            // The callbacks are Function0<*>; they are called only for their effect.
            Row { TextButton(onClick = { onOpen() }) { Text("مشاهده") }; TextButton(onClick = { onClose() }) { Text("بستن") } }
        }
    }
