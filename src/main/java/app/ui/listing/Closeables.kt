package app.ui.listing

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.update.AppUpdateManager

/** The app-update frame around the signed-in content. */
object Closeables {
    /**
     * Draws [content]; the app-update prompt (app/update, its manager and view model) belongs on
     * top of it.
     */
    @JvmStatic
    @Composable
    fun UpdateScreen(modifier: Modifier?, content: ComposableLambda) {
        // The update view model runs its due check when it is first made.
        hiltViewModel<AppUpdateManager>()
        Box(modifier ?: Modifier) {
            content.invoke(currentComposer, 0)
        }
    }
}
