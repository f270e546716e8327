/*
 * Draws two cards. The first is a notice whose colour follows its tone, with an optional icon and
 * title. The second shows remaining requests out of a limit, with a progress bar.
 */
package app.ui.listing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.TextFormatter
import app.ui.notice.NoticeTone

// Written from their caller, app/team/ui/SectionItemRenderer.

/** A tinted notice: [icon] and [title] over [message]. */
@Composable
fun NoticeBanner(message: String, tone: NoticeTone, modifier: Modifier, title: String?, icon: ImageVector?) {
    // This `when` is an expression and must be exhaustive, so a new NoticeTone value needs a tint
    // here before this compiles.
    val tint = when (tone) { NoticeTone.Info -> AppColors.Info; NoticeTone.Warning -> AppColors.Warning }
    // The container uses the same tint at 12% alpha, so the icon, the title and the background
    // share one hue.
    Card(modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = tint.copy(alpha = 0.12f))) {
        Row(Modifier.padding(12.dp)) {
            // The end padding separates the icon from the text only when an icon is present.
            if (icon != null) Icon(icon, null, Modifier.padding(end = 8.dp), tint = tint)
            Column {
                if (title != null) Text(title, fontWeight = FontWeight.Bold, color = tint)
                Text(message)
            }
        }
    }
}

/** The AI quota: [title], [remaining] of [limit] requests, and whether the quota is [enabled]. */
@Composable
fun AiQuotaCard(title: String, remaining: Int, limit: Int, enabled: Boolean, modifier: Modifier) {
    SectionCard(modifier) {
        Column {
            Text(title, fontWeight = FontWeight.Bold)
            // Both numbers go through localizeDigits. A disabled quota adds a suffix after a
            // middle dot.
            Text("${TextFormatter.localizeDigits(remaining.toString())} از ${TextFormatter.localizeDigits(limit.toString())}" + if (enabled) "" else " · غیرفعال")
            // The bar is skipped when the limit is 0 or less, which avoids a NaN or infinite
            // fraction. For example, remaining 3 of 10 gives 0.3.
            if (limit > 0) LinearProgressIndicator({ remaining.toFloat() / limit }, Modifier.fillMaxWidth())
        }
    }
}
