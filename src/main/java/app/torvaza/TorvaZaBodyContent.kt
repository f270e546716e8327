/*
 * Renders a summary card body: a header with icon, title and an optional model badge, followed by
 * exactly one of three states chosen in order. Those states are a spinner while loading, an empty
 * message with a generate button when the summary is blank, or the summary text with copy,
 * regenerate and report actions. The composable keeps no state of its own. The caller owns loading
 * and summary and receives user intent through the callbacks. onGenerate serves both the
 * first-generate and the regenerate buttons.
 */
package app.torvaza

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.AppIcons
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.ui.listing.primaryTextColor
import app.ui.listing.secondaryTextColor

@Composable
fun TorvaZaBodyContent(
    loading: Boolean,
    summary: String,
    emptyMessage: String,
    onGenerate: () -> Unit,
    highlights: List<String>,
    summaryMeta: String,
    usedLocalModel: Boolean,
    modelLabel: String?,
    title: String,
    onCopy: () -> Unit,
    onReport: () -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = Spacing.l, vertical = Spacing.l),
        verticalArrangement = Arrangement.spacedBy(Spacing.m)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets the icon and title take the leftover width, so the badge stays
            // pinned at the row's far end.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(Spacing.m),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(AppIcons.summary, null, Modifier.size(16.dp), tint = secondaryTextColor())
                Text(
                    title,
                    color = primaryTextColor(),
                    fontWeight = FontWeight.Medium,
                    style = TextStyles.title
                )
            }
            // An explicit model label wins; otherwise a local-model summary gets a default badge
            val badge = modelLabel?.takeIf { it.isNotBlank() }
                ?: if (usedLocalModel && summary.isNotBlank()) "مدل داخلی سیستم" else null
            // For example, a blank modelLabel such as "  " falls through to the local-model rule,
            // while usedLocalModel with an empty summary gives null, so no pill is drawn.
            if (badge != null) {
                TagPill(badge, AppColors.accent, secondaryTextColor())
            }
        }

        // Loading is checked first, so an existing summary and its actions stay hidden until
        // loading turns false.
        if (loading) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(Spacing.m),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(14.dp),
                    color = secondaryTextColor(),
                    strokeWidth = 2.dp
                )
                Text("در حال تهیه خلاصه…", color = secondaryTextColor(), style = TextStyles.caption)
            }
        } else if (summary.isBlank()) {
            // A whitespace-only summary counts as blank, so it lands here rather than being shown
            // as text.
            Text(emptyMessage, color = secondaryTextColor(), style = TextStyles.caption)
            TextButton(onClick = onGenerate) { Text("تولید خلاصه") }
        } else {
            SummaryText(summary, highlights, summaryMeta, usedLocalModel)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Spacing.s)
            ) {
                TextButton(onClick = onCopy) { Text("کپی") }
                TextButton(onClick = onGenerate) { Text("تولید دوباره") }
                TextButton(onClick = onReport) { Text("گزارش") }
            }
        }
    }
}
