/*
 * Provides two building blocks for detail pages: a header row and an announcement body. The header
 * lays out, in order, a back button, an optional icon, a weighted text column, an optional badge
 * and the caller's actions. The body shows the announcement text, falling back to its preview,
 * above a formatted publish time.
 */
package app.team.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles
import app.ui.listing.MentionBadge
import app.ui.listing.primaryTextColor
import app.ui.listing.secondaryTextColor
import network.dto.TeamAnnouncementDto

/**
 * The header of a detail page: back, the [section] it belongs to over its [title] and
 * [subtitle], an optional [badge] and icon, and the page's [actions] at the end.
 */
@Composable
fun DfDetailPageHeader(
    title: String,
    onBack: () -> Unit,
    subtitle: String? = null,
    section: String? = null,
    badge: String? = null,
    iconRes: Int? = null,
    actions: @Composable RowScope.() -> Unit = {},
) {
    // spacedBy puts 8 dp only between children that are actually emitted, so a skipped icon or
    // badge leaves no extra gap.
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "بازگشت") }
        if (iconRes != null) Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
        // weight(1f) gives this column all the width the fixed items leave, which pushes the badge
        // and actions to the row's end.
        Column(Modifier.weight(1f)) {
            // Null and blank are treated alike for section and subtitle, so an empty string never
            // draws an empty line.
            if (!section.isNullOrBlank()) Text(section, color = secondaryTextColor(), style = TextStyles.caption)
            Text(title, color = primaryTextColor(), fontWeight = FontWeight.SemiBold, style = TextStyles.title)
            if (!subtitle.isNullOrBlank()) Text(subtitle, color = secondaryTextColor(), style = TextStyles.caption)
        }
        if (!badge.isNullOrBlank()) MentionBadge(badge, AppColors.highlightContainer, AppColors.highlight)
        // The actions run in this RowScope after the badge, so they can use row modifiers such as
        // weight.
        actions()
    }
}

/** The text of an announcement and when it was published. */
@Composable
fun AnnouncementDetailBody(announcement: TeamAnnouncementDto) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // A blank body falls back to the preview; if both are blank, an empty Text is still drawn.
        Text(announcement.body.ifBlank { announcement.bodyPreview }, color = primaryTextColor(), style = TextStyles.body)
        // The publish time is shown only when publishedAt is non-blank, so formatTimestamp is only
        // called with text.
        if (announcement.publishedAt.isNotBlank()) {
            Text(TextFormatter.formatTimestamp(announcement.publishedAt), color = secondaryTextColor(), style = TextStyles.caption)
        }
    }
}
