package app.ui.listing

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** The app-update frame around the signed-in content. */
object Closeables {
    /**
     * Draws [content]; the app-update prompt (app/update, its manager and view model) belongs on
     * top of it.
     */
    @JvmStatic
    @Composable
    fun UpdateScreen(modifier: Modifier?, content: ComposableLambda) {
        Box(modifier ?: Modifier) {
            content.invoke(currentComposer, 0)
        }
    }
}
