/*
 * Tracks a view shown over an osmdroid map and removes it from its parent view when the overlay is
 * hidden.
 */
package app.overlay;

import android.view.View;
import android.view.ViewGroup;

import org.osmdroid.util.GeoPoint;

import org.osmdroid.views.MapView;

import org.osmdroid.views.overlay.Marker;

public final class OverlayController {
    public final void hideOverlay() {
        // Hiding twice does nothing, because the flag stops a second removeView; while visible,
        // the view must have a ViewGroup parent.
        if (!visible) {
            return;
        }
        visible = false;
        ViewGroup parent = (ViewGroup) view.getParent();
        parent.removeView(view);
        animator = null;
    }

    public View view;
    public boolean visible;
    public static int defaultX;
    public static int defaultY;
    public Marker animator;
    public int offsetX;
    public int offsetY;
    public Object tag;
    public GeoPoint params;
    public MapView callback;
    public static int defaultWidth;
    public static int defaultHeight;
}
