/*
 * Draws the team cards. Each destination card takes its icon, colours, texts, count and click from
 * a TeamDestination, so it holds no state of its own. A small badge shows the first letter of a
 * text in a round primary-container circle.
 */
package app.team.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.dossier.share.Spacing

/** A team destination: its icon, title and subtitle, and its count; a click opens it. */
@Composable
fun AdvisorDestinationCard(destination: TeamDestination, modifier: Modifier = Modifier) {
    // The caller's modifier goes first and clickable comes after fillMaxWidth, so the whole card
    // width responds to a tap.
    Card(modifier.fillMaxWidth().clickable(onClick = destination.onClick)) {
        // The background is set before padding, so the destination colour fills the padded area as
        // well.
        Row(Modifier.background(destination.background).padding(Spacing.medium), verticalAlignment = Alignment.CenterVertically) {
            Icon(destination.icon, contentDescription = null, tint = destination.tint)
            // weight(1f) gives the title column all leftover width and pushes the count column to
            // the row's end.
            Column(Modifier.weight(1f).padding(horizontal = Spacing.small)) {
                Text(destination.title, fontWeight = FontWeight.SemiBold)
                Text(destination.subtitle, style = MaterialTheme.typography.bodySmall)
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The count is drawn in the destination's tint, matching its icon.
                Text(destination.countValue, color = destination.tint, fontWeight = FontWeight.Bold)
                Text(destination.countLabel, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** The first letter of [text] in a round badge [size] dp wide. */
@Composable
fun KeywordPill(text: String, size: Int) {
    // take(1) keeps the first character, so an empty text gives an empty badge, and a character
    // made of two UTF-16 units is cut in half.
    androidx.compose.foundation.layout.Box(
        Modifier.size(size.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primaryContainer),
        contentAlignment = Alignment.Center,
    ) { Text(text.take(1), fontWeight = FontWeight.Bold) }
}
