/*
 * Reports a map center to a two-argument callback, preferring the live MapView held in a
 * MutableState. When the state holds a map whose center is an IGeoPoint, that point's latitude and
 * longitude go to the callback. Otherwise the stored coordinates are used, and each one is
 * replaced by a fixed default when it is null.
 */
package app.sheet;

import org.osmdroid.util.GeoPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.osmdroid.api.IGeoPoint;
import org.osmdroid.views.MapView;
import androidx.compose.runtime.MutableState;

// ── MapCenterLambda ──
public final class MapCenterLambda implements Function0 {
    public final Function2 callback;
    public final Double latitude;
    public final double defaultLatitude;
    public final Double longitude;
    public final double defaultLongitude;
    /**
     * Read on each invoke rather than at construction, so a map placed into the state later is
     * picked up.
     */
    public final MutableState mapState;

    public MapCenterLambda(Function2 callback, Double latitude, Double longitude, MutableState mapState) {
        this.callback = callback;
        this.latitude = latitude;
        this.defaultLatitude = 35.6892;
        this.longitude = longitude;
        this.defaultLongitude = 51.389;
        this.mapState = mapState;
    }

    @Override
    public final Object invoke() {
        MapView value = (MapView) this.mapState.getValue();
        IGeoPoint center = null;
        // A null map or a center that is not a IGeoPoint counts as having no center.
        IGeoPoint mapCenter = value != null ? value.getMapCenter() : null;
        if (mapCenter instanceof IGeoPoint) {
            center = (IGeoPoint) mapCenter;
        }
        if (center != null) {
            this.callback.invoke(center.getLatitude(), center.getLongitude());
        } else {
            // Fall back to the given coordinates, or the defaults when none were given
            Double lat = this.latitude != null ? this.latitude.doubleValue() : this.defaultLatitude;
            // Each coordinate falls back independently: with latitude null and longitude 10.0, the
            // callback receives 35.6892 and 10.0.
            this.callback.invoke(lat, Double.valueOf(this.longitude != null ? this.longitude.doubleValue() : this.defaultLongitude));
        }
        return Unit.INSTANCE;
    }
}
