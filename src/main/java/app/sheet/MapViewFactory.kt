/*
 * Builds an osmdroid MapView with MAPNIK tiles, multi-touch and zoom 16, centred on the given
 * coordinates, and later recentres an existing view; in both functions each null coordinate is
 * replaced on its own by a fixed fallback, and the view is stored in the shared state.
 */
package app.sheet

import android.content.Context
import androidx.compose.runtime.MutableState
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

// --- زیرفانکشن سازنده نمای نقشه ---
fun createMapView(
    latitude: Double?,
    longitude: Double?,
    mapView: MutableState<MapView?>,
    context: Context
): MapView = MapView(context).apply {
    setTileSource(TileSourceFactory.MAPNIK)
    setMultiTouchControls(true)
    isClickable = true
    isFocusable = true

    controller.setZoom(16.0)
    val startPoint = GeoPoint(latitude ?: 35.6892, longitude ?: 51.389)
    controller.setCenter(startPoint)
    // Returning false leaves touch events unconsumed, so the map's own gesture handling still
    // runs.
    setOnTouchListener { _, _ -> false }
    mapView.value = this
}

// --- زیرفانکشن به‌روزرسانی موقعیت ---
fun updateMapViewCenter(
    latitude: Double?,
    longitude: Double?,
    mapViewState: MutableState<MapView?>,
    mapView: MapView
) = mapView.run {
    val point = GeoPoint(latitude ?: 35.6892, longitude ?: 51.389)
    controller.setCenter(point)
    invalidate()
    mapViewState.value = this
}
