/*
 * Rebuilds the marker layer of an osmdroid MapView from a list of places each time it is invoked
 * as a `(MapView) -> Unit` callback. One pass can center the camera on a given target, then it
 * clears the old markers and draws a new pin bitmap for each place that has coordinates and a
 * token. Last, it can fit the camera around all the points. The two MutableState fields outlive a
 * single call and carry state between passes: `animated` makes the target centering run at most
 * once, and `lastBoundsKey` keeps the bounds fit from repeating for the same list of tokens.
 */
package app.crm.propertymap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable
import androidx.compose.runtime.MutableState
import kotlin.math.max
import kotlin.math.min
import app.map.CameraPosition
import network.dto.DatasetMapMarkerDto
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

class MapOverlayUpdater(
    private val cameraTarget: CameraPosition?,
    private val places: List<DatasetMapMarkerDto>,
    private val fitBounds: Boolean,
    private val animated: MutableState<Boolean>,
    private val selectedId: String?,
    private val onMarkerClick: (String) -> Unit,
    private val lastBoundsKey: MutableState<String?>,
) : (MapView) -> Unit {
    override fun invoke(map: MapView) {
        // The flag is set before the camera moves, so later passes with the same state skip this
        // block even if `cameraTarget` changes.
        if (cameraTarget != null && !animated.value) {
            animated.value = true
            map.controller.setCenter(GeoPoint(cameraTarget.lat, cameraTarget.lng))
            map.controller.setZoom(cameraTarget.zoom)
        }
        // Only Marker overlays are removed; any other overlay on the map stays.
        map.overlays.removeAll { it is Marker }

        // The points need only lat and lng, so a place without a token still counts toward the
        // fitted bounds even though it gets no marker.
        val points = places.mapNotNull { place ->
            val lat = place.lat
            val lng = place.lng
            if (lat != null && lng != null) GeoPoint(lat, lng) else null
        }

        places.forEach { place ->
            val lat = place.lat
            val lng = place.lng
            val token = place.token
            if (lat == null || lng == null || token == null) return@forEach

            val marker =
                Marker(map).apply {
                    position = GeoPoint(lat, lng)
                    title = place.title.orEmpty()
                    // The snippet uses the price, falls back to priceLabel, and is null when both
                    // are null.
                    snippet = (place.price ?: place.priceLabel)?.toString()
                    // A center-bottom anchor puts the bitmap's bottom edge, near the tail tip, on
                    // the coordinate.
                    setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
                    val ctx = map.context
                    val accent =
                        when {
                            // The flags are checked in order, so isDisguised takes precedence over
                            // isConsultant.
                            place.isDisguised -> 0xFFF59E0B.toInt()
                            place.isConsultant -> 0xFF2563EB.toInt()
                            else -> 0xFF10B981.toInt()
                        }
                    val isSelected = token == selectedId
                    val density = ctx.resources.displayMetrics.density
                    // At density 2 an unselected pin is 72 px, so radius ≈ 20.2 px, circleCenterY
                    // ≈ 30.2 px and the tail tip is at ≈ 66.2 px; a selected pin is 88 px.
                    val size = ((if (isSelected) 44 else 36) * density).toInt()
                    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    val center = size / 2f
                    val radius = size * 0.28f

                    // Pin shape: circle head + downward tail
                    val circleCenterY = size * 0.42f
                    val paint =
                        Paint(Paint.ANTI_ALIAS_FLAG).apply {
                            color = accent
                        }
                    canvas.drawCircle(center, circleCenterY, radius, paint)
                    val tail = Path()
                    val tailWidth = radius * 0.72f
                    val tailTop = circleCenterY + radius * 0.35f
                    tail.moveTo(center - tailWidth, tailTop)
                    tail.lineTo(center, size * 0.92f)
                    tail.lineTo(center + tailWidth, tailTop)
                    tail.close()
                    canvas.drawPath(tail, paint)
                    val inner =
                        Paint(Paint.ANTI_ALIAS_FLAG).apply {
                            color = 0xFFFFFFFF.toInt()
                        }
                    canvas.drawCircle(center, circleCenterY, radius * 0.38f, inner)
                    if (isSelected) {
                        val ring =
                            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                                color = accent
                                style = Paint.Style.STROKE
                                strokeWidth = 3f * density
                            }
                        canvas.drawCircle(center, circleCenterY, radius + 4f * density, ring)
                    }
                    icon = BitmapDrawable(ctx.resources, bitmap)
                    // Returning true marks the click as handled, and the listener passes only the
                    // token upward.
                    setOnMarkerClickListener { _, _ ->
                        onMarkerClick.invoke(token)
                        true
                    }
                }
            map.overlays.add(marker)
        }

        // Fit the camera to the markers once per distinct marker set, unless a camera target is given.
        val boundsKey = places.joinToString { it.token.orEmpty() }
        if (fitBounds && points.isNotEmpty() && boundsKey != lastBoundsKey.value && cameraTarget == null) {
            lastBoundsKey.value = boundsKey
            // The extremes start at their opposite limits, so the first point sets all four
            // values.
            var minLat = Double.MAX_VALUE
            var minLng = Double.MAX_VALUE
            var maxLat = -Double.MAX_VALUE
            var maxLng = -Double.MAX_VALUE
            points.forEach { p ->
                minLat = min(minLat, p.latitude)
                minLng = min(minLng, p.longitude)
                maxLat = max(maxLat, p.latitude)
                maxLng = max(maxLng, p.longitude)
            }
            // Posting queues the zoom on the view's message queue, so it runs after this update
            // pass instead of during it.
            map.post {
                // BoundingBox takes north, east, south, west, and true animates the zoom.
                map.zoomToBoundingBox(
                    BoundingBox(maxLat, maxLng, minLat, minLng),
                    true,
                )
            }
        }

        // Forces a redraw so the changed overlay list shows.
        map.invalidate()
    }
}
