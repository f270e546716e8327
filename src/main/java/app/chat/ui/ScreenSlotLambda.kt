/*
 * Draws one of several small Compose layouts chosen by an integer slot, reading everything it
 * shows from one untyped payload that each branch casts to the type it expects. A caller builds an
 * instance with a payload, a slot and the isMine flag, then either calls invoke inside a
 * composition or hands out the content lambda, which just forwards to invoke. isMine mostly
 * switches colors, weights and texts, and in a few branches adds or hides an element. The only
 * value kept across recompositions is the remembered click action of slot 0. A slot whose payload
 * is not of the expected type fails with a ClassCastException during composition.
 */
package app.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.contract.StateToggleAction
import app.torvaza.FilingCategoryTab
import app.dossier.share.AppColors
import app.dossier.share.AppShapes
import app.dossier.share.AppTypography
import app.dossier.share.DarkColors
import app.dossier.share.ButtonDefaults
import app.dossier.share.Spacing
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles
import app.dossier.share.ThemeDefaults
import app.dossier.share.AppIcons
import app.insights.ui.InsightCard
import app.sections.SectionItem
import app.sheet.ContactsStatItem
import app.ui.listing.ActionButton
import app.ui.listing.MentionBadge
import app.ui.listing.badgeContainerColor
import app.ui.listing.emphasisTextColor
import app.ui.listing.isDarkTheme
import app.ui.listing.primaryTextColor
import app.ui.listing.secondaryTextColor
import network.dto.TeamAnnouncementDto

/**
 * Composable content shared by several screens; [slot] selects which one is drawn
 * and [isMine] switches that slot's alternate styling.
 */
internal class ScreenSlotLambda(
    @JvmField val payload: Any,
    @JvmField val isMine: Boolean,
    @JvmField val slot: Int
) {

    /**
     * Takes the same three values in a different parameter order and delegates straight to the
     * primary constructor, so both orders yield identical instances.
     */
    constructor(isMine: Boolean, payload: Any, slot: Int) : this(payload, isMine, slot)

    /**
     * This slot as composable content (a Function2 of composer and changed flags) for lowered
     * callers; the class itself doesn't extend the composable function type, because the Compose
     * compiler gives such a class no erased invoke bridge.
     */
    @JvmField val content: @Composable () -> Unit = { invoke() }

    /**
     * The opt-in covers FlowRow, which only slot 3 uses to wrap its tag list.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke() {
        // Slots 0 to 4 each require a specific payload type. Any other value, negative or above 4,
        // falls to the else branch, which treats the payload as composable content.
        when (slot) {
            0 -> {
                // isMine chooses between two fixed label texts, while the icon stays the same.
                val text = if (isMine) "مالک جدید" else "مخاطب جدید"
                val icon = AppIcons.Leads
                // Slot 0 requires the payload to be a MutableState. remember has no keys, so the
                // action is built on first composition and keeps referring to that first state
                // object even if a later recomposition passes a different payload.
                @Suppress("UNCHECKED_CAST")
                val onClick = remember { StateToggleAction(12, payload as MutableState<Any?>) }
                // ActionButton receives the remembered action, so recompositions don't give it a
                // new click handler each time.
                ActionButton(text, icon, onClick)
            }
            // Slot 1 draws a centered stat tile, stacking an icon, a number and a label 4.dp
            // apart.
            1 -> {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 6.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The payload must be a ContactsStatItem. The cast sits inside the Column's
                    // content, so a wrong type fails while the column is being composed.
                    val stat = payload as ContactsStatItem
                    // All three elements follow one color rule: stat.accent when isMine, otherwise
                    // the muted or strong color from the dark or light palette, picked by
                    // isDarkTheme().
                    Icon(
                        imageVector = stat.icon,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = if (isMine) stat.accent else if (isDarkTheme()) DarkColors.textMuted else AppColors.textMuted
                    )
                    // The value is turned to a string before formatDigits runs. With maxLines 1
                    // and overflow left at its default, a long number is clipped rather than
                    // wrapped.
                    Text(
                        text = TextFormatter.formatDigits(stat.value.toString()),
                        color = if (isMine) stat.accent else if (isDarkTheme()) DarkColors.textStrong else AppColors.textStrong,
                        fontWeight = FontWeight.SemiBold,
                        maxLines = 1,
                        style = TextStyles.headline
                    )
                    // A long label is cut to one line with an ellipsis, and isMine also raises its
                    // weight to Medium.
                    Text(
                        text = stat.label,
                        color = if (isMine) stat.accent else if (isDarkTheme()) DarkColors.textMuted else AppColors.textMuted,
                        fontWeight = if (isMine) FontWeight.Medium else FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.caption
                    )
                }
            }
            // Slot 2 draws an icon and title in a row. isMine switches both to the primary color
            // and makes the title SemiBold.
            2 -> {
                Row(
                    modifier = Modifier.padding(horizontal = Spacing.medium, vertical = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val tab = payload as FilingCategoryTab
                    // Unlike slots 1, 3 and 4, this branch never calls isDarkTheme and always
                    // takes its colors from AppColors.
                    Icon(
                        imageVector = tab.icon,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = if (isMine) AppColors.primary else AppColors.textMuted
                    )
                    Text(
                        text = tab.title,
                        color = if (isMine) AppColors.primary else AppColors.textSecondary,
                        fontWeight = if (isMine) FontWeight.SemiBold else FontWeight.Normal,
                        style = TextStyles.caption
                    )
                }
            }
            // Slot 3 renders an InsightCard. A header row holds the title block and an optional
            // highlight, followed by status, label, description, category, tags and sections, each
            // drawn only when present.
            3 -> {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(Spacing.medium)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // weight(1f) gives the title block whatever width the highlight text
                        // leaves. SpaceBetween keeps the highlight at the far end of the row.
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            val item = payload as InsightCard
                            // The number line appears only when isMine is true and number is
                            // non-null. For example, number 7 is shown as "#7".
                            if (isMine) {
                                item.number?.let {
                                    Text(
                                        text = "#$it",
                                        color = if (isDarkTheme()) DarkColors.primary else AppColors.primary,
                                        fontWeight = FontWeight.SemiBold,
                                        style = TextStyles.caption
                                    )
                                }
                            }
                            Text(
                                text = item.title,
                                color = primaryTextColor(),
                                fontWeight = FontWeight.SemiBold,
                                style = TextStyles.title
                            )
                            // A blank subtitle is skipped, so the 4.dp spacing isn't added around
                            // an empty line.
                            if (item.subtitle.isNotBlank()) {
                                Text(
                                    text = item.subtitle,
                                    color = secondaryTextColor(),
                                    style = TextStyles.subtitle
                                )
                            }
                        }
                        val item = payload as InsightCard
                        // The highlight is drawn only when it is non-null and not blank.
                        if (!item.highlight.isNullOrBlank()) {
                            Text(
                                text = item.highlight,
                                color = AppColors.highlight,
                                style = TextStyles.title
                            )
                        }
                    }
                    val item = payload as InsightCard
                    // status is shown for any non-null value, even an empty string. label below
                    // additionally needs non-blank text.
                    item.status?.let { status ->
                        Surface(shape = AppShapes.chip, color = AppColors.tagContainer) {
                            Text(text = status)
                        }
                    }
                    item.label?.takeIf { it.isNotBlank() }?.let { label ->
                        Text(
                            text = label,
                            color = emphasisTextColor(),
                            fontWeight = FontWeight.SemiBold,
                            style = TextStyles.label
                        )
                    }
                    // A blank description is left out entirely.
                    if (item.description.isNotBlank()) {
                        Text(
                            text = item.description,
                            color = secondaryTextColor(),
                            style = TextStyles.body
                        )
                    }
                    // Like status, category only needs to be non-null to get its chip.
                    item.category?.let { category ->
                        Surface(shape = AppShapes.chip, color = badgeContainerColor()) {
                            Text(text = category)
                        }
                    }
                    if (item.tags.isNotEmpty()) {
                        FlowRow(
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalArrangement = Arrangement.spacedBy(6.dp)
                        ) {
                            // Each tag is shown through toString, and FlowRow moves tags to a new
                            // line when they exceed the available width.
                            item.tags.forEach { tag -> Text(text = tag.toString()) }
                        }
                    }
                    val sections = item.sections
                    if (sections.isNotEmpty()) {
                        Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
                            // Each section's second argument is true when its text contains a line
                            // break. For example, "a\nb" gives true and "ab" gives false.
                            sections.forEach { section ->
                                SectionItem(section, section.text.contains('\n'))
                            }
                        }
                    }
                }
            }
            // Slot 4 renders a TeamAnnouncementDto as a title row, a two-line preview, and a
            // footer of badges and time.
            4 -> {
                Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
                    val announcement = payload as TeamAnnouncementDto
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives the title the row's remaining width so the badge beside
                        // it stays visible. Titles longer than two lines end in an ellipsis.
                        Text(
                            text = announcement.title,
                            modifier = Modifier.weight(1f),
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = TextStyles.title
                        )
                        // The badge in the title row appears only while the announcement is
                        // unread.
                        if (!announcement.isRead) {
                            MentionBadge("جدید", AppColors.highlightContainer, AppColors.highlight)
                        }
                    }
                    // A blank bodyPreview falls back to the full body, which is still cut to two
                    // lines with an ellipsis.
                    Text(
                        text = if (announcement.bodyPreview.isBlank()) announcement.body else announcement.bodyPreview,
                        color = if (isDarkTheme()) DarkColors.textSecondary else AppColors.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = TextStyles.body
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Footer items keep a fixed order: the isMine badge first, then the pinned
                        // badge, then the formatted publishedAt time.
                        if (isMine) {
                            MentionBadge("مهم", AppColors.importantBadgeContainer, AppColors.importantBadgeContent)
                        }
                        if (announcement.isPinned) {
                            MentionBadge("سنجاق", AppColors.pinnedBadgeContainer, AppColors.pinnedBadgeContent)
                        }
                        Text(
                            text = TextFormatter.formatTimestamp(announcement.publishedAt),
                            color = if (isDarkTheme()) DarkColors.textMuted else AppColors.textMuted,
                            style = TextStyles.caption
                        )
                    }
                }
            }
            else -> {
                // In the fallback slot, isMine picks one of two ButtonDefaults color sets. The
                // payload is drawn as the content of a MaterialTheme that uses the button shape
                // and the theme typography.
                val colors = if (isMine) ButtonDefaults.ContentColors else ButtonDefaults.ContainerColors
                val typography = ThemeDefaults.Typography
                // The suppression covers the unchecked cast of the payload to a composable
                // function type, which this branch requires the payload to be.
                @Suppress("UNCHECKED_CAST")
                MaterialTheme(
                    colorScheme = colors,
                    shapes = ButtonDefaults.ButtonShape,
                    typography = typography,
                    content = payload as @Composable () -> Unit
                )
            }
        }
    }
}
