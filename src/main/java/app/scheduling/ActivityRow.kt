/*
 * Draws one timeline row: a narrow column with the connector segments and the dot, beside a column
 * with the entry's text. The line is split per row into a short top segment and a longer bottom
 * segment.
 */
package app.scheduling

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.listing.primaryTextColor
import app.ui.listing.secondaryTextColor
import network.dto.ActivityDto

/**
 * One entry of ComposeSectionLambda's activity timeline (kind 4): a dot on the timeline's line
 * (no line above the first entry, none below the last), then the entry's title or type label,
 * its content and its time.
 */
@Composable
fun ActivityRow(entry: ActivityDto, isFirst: Boolean, isLast: Boolean) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The first row's top segment is painted in the surface colour rather than left out,
            // so its dot sits at the same 6dp offset as every other row's dot.
            Box(Modifier.width(2.dp).height(6.dp).background(if (isFirst) MaterialTheme.colorScheme.surface else MaterialTheme.colorScheme.outlineVariant))
            Box(Modifier.size(8.dp).background(MaterialTheme.colorScheme.primary, CircleShape))
            if (!isLast) Box(Modifier.width(2.dp).height(36.dp).background(MaterialTheme.colorScheme.outlineVariant))
        }
        Column(Modifier.padding(bottom = 8.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            // The fallback order is title, then type label, then raw type, then an empty string.
            Text(entry.title ?: entry.activityTypeLabel ?: entry.activityType ?: "", color = primaryTextColor(), style = MaterialTheme.typography.bodyMedium)
            // Null or whitespace-only content draws nothing.
            entry.content?.takeIf { it.isNotBlank() }?.let { Text(it, color = secondaryTextColor(), style = MaterialTheme.typography.bodySmall) }
            // The time is shown as the string received, without formatting.
            entry.createdAt?.let { Text(it, color = secondaryTextColor(), style = MaterialTheme.typography.labelSmall) }
        }
    }
}
