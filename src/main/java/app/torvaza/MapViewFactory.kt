/*
 * Creates and configures an osmdroid MapView for a given Context, in the shape of a (Context) ->
 * MapView function. The map gets the MAPNIK tile source, touch and zoom handling, and the supplied
 * zoom and center. The view is published through mapState before it is returned.
 */
package app.torvaza

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import app.sheet.MapTouchListener
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

class MapViewFactory(
    val zoom: Double,
    val center: GeoPoint,
    val mapState: MutableState<MapView?>
) : (Context) -> MapView {

    override fun invoke(ctx: Context): MapView {
        val mapView = MapView(ctx)
        // Both -1 values are MATCH_PARENT, so the map fills its parent in width and height.
        mapView.layoutParams = ViewGroup.LayoutParams(-1, -1)
        mapView.setTileSource(TileSourceFactory.MAPNIK)
        mapView.setMultiTouchControls(true)
        mapView.isClickable = true
        mapView.isFocusable = true
        mapView.controller.setZoom(zoom)
        mapView.controller.setCenter(center)
        mapView.setOnTouchListener(MapTouchListener(1))
        // Each call creates a new MapView and overwrites mapState, so readers of the state see the
        // most recently created map.
        mapState.value = mapView
        return mapView
    }
}
