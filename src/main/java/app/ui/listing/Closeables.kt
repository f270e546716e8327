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

    /** A settings row: icon, title, subtitle, value, switch, trailing content (restarted by app.dashboard2.SettingsFieldLambda). */
    @JvmStatic
    @JvmName("c")
    fun c(
        title: String, onClick: (() -> Unit)?, modifier: Modifier?, subtitle: String?, value: String?, icon: androidx.compose.ui.graphics.vector.ImageVector?,
        iconRes: Int?, tint: androidx.compose.ui.graphics.Color?, error: Boolean, checked: Boolean?, enabled: Boolean, divider: Boolean,
        trailing: ((androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Int) -> Unit)?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) = settingsRow(title, onClick, modifier, subtitle, value, icon, iconRes, tint, error, checked, enabled, divider, trailing, composer, changed, changed1, defaults)
}
