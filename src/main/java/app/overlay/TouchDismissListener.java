package app.overlay;

import android.view.MotionEvent;
import android.view.View;

/** Hides the overlay when a touch is released; every touch event is consumed. */
public final class TouchDismissListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_UP hides the overlay; down and move events do nothing but are still
        // consumed.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            overlay.hideOverlay();
        }
        // Returning true claims the whole gesture so views beneath never get it.
        return true;
    }

    public final OverlayController overlay;

    public TouchDismissListener(OverlayController overlayController) {
        this.overlay = overlayController;
    }
}
