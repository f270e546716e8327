package app.ui.listing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui2.render

/**
 * The containers lowered screens wrap their bodies in, called with their own Composer (written from the first commit's
 * app/chat/ui/ScreenContent, today's screen).
 */
object ContentContainers {
    /**
     * Today's refreshable body: [content] (a composable without receiver, the screen's list) inside the app's
     * pull-to-refresh box; pulling calls [onRefresh], and the indicator shows while [isRefreshing].
     */
    @Suppress("UNCHECKED_CAST")
    fun crossfadeContent(isRefreshing: Boolean, onRefresh: () -> Unit, modifier: Modifier, content: Any, composer: Composer, changed: Int) =
        render(composer) {
            PullToRefreshBox(isRefreshing, onRefresh, modifier) { (content as @Composable () -> Unit)() }
        }
}
