/*
 * Runs one of two actions on the view, chosen by kind. Kind 0 re-posts the view's resend runnable
 * when the last motion event was a hover; any other kind returns AndroidComposeView.updateHover
 * for the view.
 */
package app.dispatch

import android.os.SystemClock
import androidx.compose.ui.platform.AndroidComposeView
import kotlin.jvm.internal.Lambda

class HoverScrollTask(@JvmField val view: AndroidComposeView, @JvmField val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val target = view
                val lastEvent = target.previousMotionEvent
                // With no previous event, kind 0 posts nothing and just returns Unit.
                if (lastEvent != null) {
                    val actionMasked = lastEvent.getActionMasked()
                    // hover move or hover enter
                    if (actionMasked == 7 || actionMasked == 9) {
                        // relayoutTime is stamped before the post, so it already holds the new
                        // uptime when the posted runnable runs.
                        target.relayoutTime = SystemClock.uptimeMillis()
                        target.post(target.resendMotionEventRunnable)
                    }
                }
                return Unit
            }
            else -> return AndroidComposeView.updateHover(view)
        }
    }
}
