/*
 * Draws an info icon button that runs its callback while enabled.
 */
package app.ui.listing

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/** An info button that runs [onClick] while [enabled]. */
@Composable
fun InfoCardRow(onClick: () -> Unit, enabled: Boolean) {
    // When enabled is false, the button is disabled and onClick does not run.
    IconButton(onClick = onClick, enabled = enabled) {
        // With no content description, screen readers get no label for this icon.
        Icon(Icons.Outlined.Info, contentDescription = null)
    }
}
