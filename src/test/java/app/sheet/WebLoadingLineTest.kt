/*
 * Checks that the web workspace route's loading line follows the page's progress. The test finds
 * the route's WebView in the view tree and feeds a progress of 40 straight to its WebChromeClient
 * through Robolectric's shadow. It then searches the Compose semantics for the first node carrying
 * progress-bar range info.
 */
package app.sheet

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import app.chat.ui.WorkspaceWebRoute
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.Screen

/** The web workspace route's loading line follows the page's progress (the first-commit PercentValueAction: percent / 100). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebLoadingLineTest {
    /**
     * Depth-first search of the view tree. It returns the view itself when it is a T, otherwise
     * the first match among its children in order, or null when nothing matches.
     */
    private fun <T> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    /**
     * Depth-first search over semantics. It returns this node's ProgressBarRangeInfo current
     * value, or else the first one found among its children, or null when there is no progress
     * bar.
     */
    private fun progress(node: SemanticsNode): Float? =
        node.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.current ?: node.children.firstNotNullOfOrNull { progress(it) }

    @Test
    fun lineFollowsThePage() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        // The URL is a local address, and the progress below is supplied by hand rather than taken
        // from a load.
        activity.setContent { WorkspaceWebRoute(rememberNavController(), "http://127.0.0.1:9/none", "ورود مخاطبین") }
        Screen.settle(200)
        val web = find(activity.window.decorView, WebView::class.java)!!
        // A value of 40 should appear as 0.4 on the line once divided by 100.
        shadowOf(web).webChromeClient.onProgressChanged(web, 40)
        Screen.settle(100)
        val root = find(activity.window.decorView, ViewRootForTest::class.java)!!
        // The 0.001 tolerance absorbs float rounding of 40 / 100.
        assertEquals(0.4f, progress(root.semanticsOwner.rootSemanticsNode)!!, 0.001f)
        controller.pause().stop().destroy()
    }
}
