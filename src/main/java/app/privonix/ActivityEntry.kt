package app.privonix

import androidx.compose.ui.graphics.vector.ImageVector

/** What a hub row does when tapped. */
sealed class ActivityAction {
    /** Opens [url] in a browser tab. */
    data class OpenUrl(val url: String) : ActivityAction()

    /** Goes to the screen named [route] (handleHubAction lists the names). */
    data class Navigate(val route: String) : ActivityAction()

    /** Asks the server whether a newer version is out. */
    data object CheckForUpdates : ActivityAction()

    /** Asks to sign out. */
    data object Logout : ActivityAction()
}

/** One row of the hub: its label (also its list key), a line of help, an icon and its action. */
data class ActivityEntry(
    val label: String,
    val action: ActivityAction,
    val subtitle: String? = null,
    val icon: ImageVector? = null,
)
