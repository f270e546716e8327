/*
 * Draws a full-width notice card for callers that supply their own Composer and change flags.
 * Banner passes the composer to app.ui2.render, whose block lays out an optional icon beside a
 * column holding an optional title, the message and an optional action button. Severity picks a
 * single tint shared by the card background, the icon and the title.
 */
package app.ui.listing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dashboard2.Severity
import app.dossier.share.AppColors

/**
 * A notice banner for lowered callers (the team's AI and quota notices): [title] over [message],
 * tinted by [severity], with an optional action. Written from its callers.
 */
object Banners {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Banner(message: String, severity: Severity, modifier: Modifier?, title: String?, icon: ImageVector?, actionLabel: String?, onAction: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int) =
        app.ui2.render(composer) {
            // The tint is computed once so that the three tinted parts match.
            val tint = when (severity) { Severity.Warning -> AppColors.Warning }
            // A null modifier falls back to Modifier, and the card background is the tint at 12%
            // alpha.
            Card(
                (modifier ?: Modifier).fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = tint.copy(alpha = 0.12f)),
            ) {
                Row(Modifier.padding(12.dp)) {
                    if (icon != null) Icon(icon, null, Modifier.padding(end = 8.dp), tint = tint)
                    Column {
                        if (title != null) Text(title, fontWeight = FontWeight.Bold, color = tint)
                        Text(message)
                        // The action appears only when both actionLabel and onAction are non-null;
                        // either one alone draws nothing.
                        if (actionLabel != null && onAction != null) TextButton(onAction) { Text(actionLabel) }
                    }
                }
            }
        }
}
