package app.dispatch

import android.os.SystemClock
import kotlin.jvm.internal.Lambda

class HoverScrollTask(@JvmField val view: FocusableView, @JvmField val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val target = view
                val lastEvent = target.lastMotionEvent
                if (lastEvent != null) {
                    // The runnable is reposted only when the last recorded event was a hover. The
                    // uptime stamp is updated before posting, and with no recorded event nothing
                    // happens.
                    val actionMasked = lastEvent.getActionMasked()
                    // hover move or hover enter
                    if (actionMasked == 7 || actionMasked == 9) {
                        target.lastEventUptimeMillis = SystemClock.uptimeMillis()
                        target.post(target.hoverRunnable)
                    }
                }
                return Unit
            }
            else -> return FocusableView.updateHover(view)
        }
    }
}
