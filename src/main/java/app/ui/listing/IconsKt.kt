package app.ui.listing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui2.render

/** Icon buttons that lowered callers reach by this name (IconsKt.x). */
object IconsKt {
    /** The listing screen's export button: the share icon (in [tint], else the content colour) and «خروجی»; [onClick] opens the export. */
    @JvmStatic
    fun actionButton(changed: Int, composer: Composer, modifier: Modifier, tint: Color?, onClick: () -> Unit) =
        render(composer) {
            OutlinedButton(onClick, modifier) {
                if (tint != null) Icon(Icons.Filled.Share, null, tint = tint) else Icon(Icons.Filled.Share, null)
                Spacer(Modifier.width(8.dp))
                Text("خروجی")
            }
        }

    /** The drawable [iconRes] at [size] dp described by [contentDescription] (restarted by app.dashboard2.SpacerLambda). */
    @JvmStatic
    fun c(iconRes: Int, modifier: Modifier?, size: Float, contentDescription: String?, padding: Float, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        resourceIcon(iconRes, modifier, size, contentDescription, padding, composer, changed, defaults)

    /** [c] under the name app.dashboard2.AlertContent calls (the notifications icon). */
    @JvmStatic
    fun showAlertIcon(iconRes: Int, modifier: Modifier?, size: Float, contentDescription: String?, padding: Float, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        c(iconRes, modifier, size, contentDescription, padding, composer, changed, defaults)

    /** The drawable [iconRes] tinted in a round box (restarted by app.dashboard2.BoxLambda). */
    @JvmStatic
    fun b(iconRes: Int, modifier: Modifier?, boxSize: Float, iconSize: Float, tint: Long, composer: androidx.compose.runtime.Composer, changed: Int) =
        tintedIconBox(iconRes, modifier, boxSize, iconSize, tint, composer, changed)
}
