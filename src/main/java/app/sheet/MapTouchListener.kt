package app.sheet

import android.view.MotionEvent
import android.view.View

/**
 * Touch listener of a map view; the touch is left unconsumed, so the map's own gestures still get
 * it (as the sheet's own map view does).
 */
class MapTouchListener(val kind: Int) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean = false
}
