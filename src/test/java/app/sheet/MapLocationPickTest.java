package app.sheet;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Map location picker: the map view opens on the form's point, and the confirmed centre reaches the form. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // ElleZoApp is not in the build yet
public class MapLocationPickTest {
    @Test
    public void pickedCentreLandsInForm() {
        MutableState<MapView> mapState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        List<Object> picked = new ArrayList<>();
        // No point in the form yet (an empty field): the picker falls back to its default point.
        new MapCenterLambda((lat, lng) -> { picked.add(lat); picked.add(lng); return null; }, null, null, mapState).invoke();
        assertEquals(List.of(35.6892, 51.389), picked);

        // As MapLocationSheetContent's factory makes it: a map on the form's point, published to mapState.
        MapView map = new MapView(RuntimeEnvironment.getApplication());
        map.getController().setZoom(16.0); // zoomed in to street level, as one picks a point
        map.getController().setCenter(new GeoPoint(35.7, 51.4));
        mapState.setValue(map);
        map.layout(0, 0, 480, 800); // as the picker sheet would lay it out
        map.getController().setCenter(new GeoPoint(35.75, 51.42));
        picked.clear();
        new MapCenterLambda((lat, lng) -> { picked.add(lat); picked.add(lng); return null; }, 35.7, 51.4, mapState).invoke();
        assertEquals(35.75, (Double) picked.get(0), 1e-3); // the centre goes through screen pixels
        assertEquals(51.42, (Double) picked.get(1), 1e-3); // the centre goes through screen pixels
    }
}
