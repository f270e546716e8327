/*
 * Shows a map picker: an osmdroid map with a fixed marker drawn over its center, and a row
 * reporting the coordinates of the point under that marker. The AndroidView factory creates the
 * MapView once and hands it to the caller through mapState. The coordinate row reads the map's
 * center from that same state, and falls back to the passed-in or default coordinates until a map
 * exists.
 */
package app.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.dossier.share.Typography
import app.ui.screens2.UiComponents
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

@Composable
fun MapLocationSheetContent(latitude: Double?, longitude: Double?, mapState: MutableState<MapView?>) {
    // The defaults only feed the coordinate row when no map exists yet and no coordinate was
    // passed; the map itself is never centered on them.
    val defaultLatitude = 35.6892 // عرض جغرافیایی پیش‌فرض
    val defaultLongitude = 51.3890 // طول جغرافیایی پیش‌فرض
    Text(
        text = "نشانگر وسط صفحه = موقعیت انتخاب\u200cشده",
        color = AppColors.ColorMuted,
        style = MaterialTheme.typography.bodySmall
    )

    // نمایش نشانگر موقعیت
    Box(
        modifier = Modifier.fillMaxWidth().height(360.dp).clip(RoundedCornerShape(16))
    ) {
        AndroidView(
            factory = { context ->
                MapView(context).also { mapView ->
                    if (latitude != null && longitude != null) {
                        // Centering needs both coordinates; with either one null the map keeps its
                        // own starting view.
                        mapView.controller.setCenter(GeoPoint(latitude, longitude))
                    }
                    // Publishing the view through MutableState makes readers of mapState,
                    // including the coordinate row below, recompose once the map exists.
                    mapState.value = mapView
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = { mapView ->
                if (latitude != null && longitude != null) {
                    // update reapplies the passed coordinates when this AndroidView is recomposed,
                    // so a new latitude/longitude pair moves the map.
                    mapView.controller.setCenter(GeoPoint(latitude, longitude))
                }
            }
        )
        // The icon is centered in the same Box as the map, so it marks the map center, which is
        // the point reported below.
        Icon(
            imageVector = Typography.mapIcon,
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center).size(36.dp),
            tint = AppColors.ColorMarker
        )
    }

    // نمایش مختصات
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.medium)
    ) {
        // This is null on the first composition, before the factory has stored a MapView, so the
        // row then shows the parameters or the defaults.
        val screenCenter = mapState.value?.mapCenter as? GeoPoint
        UiComponents.CaptionText( "عرض", if (screenCenter != null) UiComponents.formatSixDecimals(screenCenter.latitude) else UiComponents.formatSixDecimals(latitude ?: defaultLatitude), Modifier.weight(1f) )

        UiComponents.CaptionText( "طول", if (screenCenter != null) UiComponents.formatSixDecimals(screenCenter.longitude) else UiComponents.formatSixDecimals(longitude ?: defaultLongitude), Modifier.weight(1f) )
    }
}
