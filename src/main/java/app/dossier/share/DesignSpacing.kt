package app.dossier.share

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Screen padding (dp). Values: the tree gives none for these names; plain readable ones were picked by name.
 */
object DesignSpacing {
    @get:JvmName("screenPadding") val screenPadding: Dp = 16.dp
}
