/*
 * Maps the listing screens' icon names to fixed Material filled icons. Each one is a @JvmField, so
 * Java callers read it as a static field of IconResource.
 */
package app.dossier.share

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Route
import androidx.compose.material.icons.filled.Storefront
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Icons of the listing screens: the material icon of the same meaning.
 */
object IconResource {
    @JvmField val chevron: ImageVector = Icons.Filled.ChevronLeft
    @JvmField val divar: ImageVector = Icons.Filled.Storefront
    @JvmField val edit: ImageVector = Icons.Filled.Edit
    @JvmField val filing: ImageVector = Icons.Filled.Folder
    @JvmField val images: ImageVector = Icons.Filled.Image
    @JvmField val location: ImageVector = Icons.Filled.LocationOn
    /**
     * personalFile and filing share the Folder icon, so the two look the same on screen.
     */
    @JvmField val personalFile: ImageVector = Icons.Filled.Folder
    @JvmField val routing: ImageVector = Icons.Filled.Route
}
