package theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ui2.render

/*
 * The sheets' theme colours as lowered code reads them with its composer (app/sheet ExportSheetContent): the Material colour
 * scheme's primary, secondary and tertiary pairs and the text colour; a thin border; and the sheet's action button.
 */

@Suppress("UNCHECKED_CAST")
private fun scheme(composer: Composer, pick: @Composable () -> Color): Color = ((pick as Any) as (Composer, Int) -> Any?).invoke(composer, 0) as Color

fun accent(composer: Composer): Color = scheme(composer) { MaterialTheme.colorScheme.primary }
fun accentContainer(composer: Composer): Color = scheme(composer) { MaterialTheme.colorScheme.primaryContainer }
fun secondaryAccent(composer: Composer): Color = scheme(composer) { MaterialTheme.colorScheme.secondary }
fun secondaryContainer(composer: Composer): Color = scheme(composer) { MaterialTheme.colorScheme.secondaryContainer }
fun tertiaryAccent(composer: Composer): Color = scheme(composer) { MaterialTheme.colorScheme.tertiary }
fun tertiaryContainer(composer: Composer): Color = scheme(composer) { MaterialTheme.colorScheme.tertiaryContainer }
fun textPrimary(composer: Composer): Color = scheme(composer) { MaterialTheme.colorScheme.onSurface }

/** A border of [width] dp in [color]. */
fun thinBorder(width: Int, color: Color): BorderStroke = BorderStroke(width.dp, color)

/**
 * The sheet's action button: [icon] before [label], disabled while [loading] ([enabled] false too); [defaults] marks the
 * arguments left to their defaults (modifier, trailing icon, tint).
 */
fun SheetActionButton(label: String, loading: Boolean, onClick: () -> Unit, modifier: Modifier?, icon: ImageVector?, tint: Color?, destructive: Boolean,
                      composer: Composer, changed: Int, defaults: Int) = render(composer) {
    OutlinedButton(onClick, modifier ?: Modifier, enabled = !loading) {
        if (icon != null) Icon(icon, null, Modifier.size(18.dp))
        Text(label, color = if (destructive) MaterialTheme.colorScheme.error else Color.Unspecified)
    }
}
