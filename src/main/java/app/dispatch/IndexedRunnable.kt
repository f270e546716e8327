package app.dispatch

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Work posted to a view; the one kind posted (11, ViewBuilder.focusView) shows the keyboard for it. */
class IndexedRunnable(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        val view = target as View
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
    }
}
