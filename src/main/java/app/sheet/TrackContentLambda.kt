/*
 * Draws one of several small Compose fragments (an icon, a file-extension label, a row of stat
 * chips, a timeline entry, pin icons, a folder badge, an amenity chip or a formatted number) from
 * a single stored payload. The instance stores its three constructor values and reads them each
 * time it is invoked, so one object can be handed around wherever a composable content lambda is
 * expected. At draw time the integer selector picks a branch, that branch casts the untyped
 * payload to the type it needs, and most branches colour their output from the packed tint.
 */
package app.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.admin.AdminCrmHubComposables
import app.torvaza.AmenityChipSpec
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles
import app.dossier.share.Typography
import app.model.ExportFormat
import app.tabs.TabsComposable
import android.text.TextUtils
import network.dto.DealTimelineItemDto
import network.dto.PropertyCabinetDto
import network.dto.PropertyFolderBriefDto
import network.dto.PropertyFolderDto

// Composable content slot; [kind] selects which layout is drawn for [data], [tint] is a raw packed color.
class TrackContentLambda(
    private val kind: Int,
    private val tint: Long,
    private val data: Any,
) {
    @Composable
    operator fun invoke() {
        // Each branch casts data to its own type, so the caller must pair kind and payload
        // correctly; a mismatch throws ClassCastException during composition rather than at
        // construction.
        when (kind) {
            0 -> {
                // The icon is centred inside a Box at a fixed 20dp, with no content description.
                val iconRes = data as ImageVector
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier,
                    propagateMinConstraints = false,
                    content = {
                        Icon(
                            imageVector = iconRes,
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = Color(tint.toULong()),
                        )
                    },
                )
            }
            1 -> {
                val ext = data as ExportFormat
                Text(
                    text = TextUtils.join(".", ext.parts),
                    style = TextStyles.body,
                    color = Color(tint.toULong()),
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.padding(horizontal = 7.dp, vertical = 2.dp),
                )
            }
            2 -> {
                // Only the List type is checked at runtime; an element of another type fails
                // later, inside the loop.
                val stats = data as List<CrmHubStatChip>
                Row(
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth(1f).padding(horizontal = Spacing.medium, vertical = Spacing.small),
                    content = {
                        for (stat in stats) {
                            // Every chip gets the same tint, and SpaceEvenly spreads them across
                            // the full width.
                            AdminCrmHubComposables.AdminCrmHubStatChip(stat, Color(tint.toULong()))
                        }
                    },
                )
            }
            // Draws a timeline entry as a header row with the title on the left and category and
            // date on the right, plus optional region and note lines beneath.
            3 -> {
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    modifier = Modifier.padding(horizontal = Spacing.medium, vertical = Spacing.medium),
                    content = {
                        Row(
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.fillMaxWidth(1f),
                            content = {
                                val item = data as DealTimelineItemDto
                                Text(
                                    text = item.title ?: "",
                                    style = TextStyles.title,
                                    color = AppColors.textPrimary,
                                    fontWeight = FontWeight.SemiBold,
                                )
                                val act = listOf(item.category, item.date)
                                Text(
                                    text = act.joinToString(" · "),
                                    style = TextStyles.body,
                                    color = AppColors.textSecondary,
                                )
                            },
                        )
                        val item = data as DealTimelineItemDto
                        val region = item.region
                        if (region != null && region.isNotBlank() && region != item.title) {
                            // The region is shown only when it is present, not blank and different
                            // from the title; a title "North" with region "North" hides this line
                            // to avoid repeating it.
                            Text(
                                text = region,
                                style = TextStyles.body,
                                color = Color(tint.toULong()),
                                fontWeight = FontWeight.Medium,
                            )
                        }
                        val footer = item.note?.ifBlank { null }
                        if (footer != null) {
                            // ifBlank turns an empty or whitespace-only note into null, so a note
                            // of "   " produces no caption line.
                            Text(
                                text = footer,
                                style = TextStyles.caption,
                                color = AppColors.textMuted,
                            )
                        }
                    },
                )
            }
            // Only the pinned state changes the look: pinned items use the tint, others fall back
            // to the secondary text colour.
            4 -> {
                val pin = data as PropertyCabinetDto
                Icon(
                    imageVector = Typography.Pin,
                    contentDescription = "سنجاق",
                    modifier = Modifier.size(18.dp),
                    tint = if (pin.isPinned) Color(tint.toULong()) else AppColors.textSecondary,
                )
            }
            5 -> {
                // This branch behaves like kind 4 but reads isPinned from a folder payload instead
                // of a cabinet payload.
                val f = data as PropertyFolderDto
                Icon(
                    imageVector = Typography.Pin,
                    contentDescription = "سنجاق",
                    modifier = Modifier.size(18.dp),
                    tint = if (f.isPinned) Color(tint.toULong()) else AppColors.textSecondary,
                )
            }
            6 -> {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    content = {
                        val br = data as PropertyFolderBriefDto
                        Icon(
                            imageVector = TabsComposable.iconFor(br.icon),
                            contentDescription = null,
                            modifier = Modifier.size(11.dp),
                            tint = Color(tint.toULong()),
                        )
                        Text(
                            text = br.name,
                            style = TextStyles.body,
                            color = Color(tint.toULong()),
                            fontWeight = FontWeight.Medium,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    },
                )
            }
            7 -> {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                    content = {
                        val chip = data as AmenityChipSpec
                        Icon(
                            imageVector = chip.icon,
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = Color(tint.toULong()),
                        )
                        val suffix =
                            when (chip.value) {
                                true -> "دارد"
                                false -> "ندارد"
                                null -> "نامشخص"
                            }
                        Text(
                            text = chip.label + ": " + suffix,
                            style = TextStyles.body,
                            color = Color(tint.toULong()),
                            fontWeight = FontWeight.Medium,
                        )
                    },
                )
            }
            else -> {
                // Any kind outside 0 to 7 lands here and requires an Int payload; for example 42
                // becomes "42" before TextFormatter.format is applied.
                val str = (data as Int).toString()
                // The number uses SemiBold weight and its own padding, unlike the Medium-weight
                // labels in the other text branches.
                Text(
                    text = TextFormatter.format(str),
                    style = TextStyles.body,
                    color = Color(tint.toULong()),
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
                )
            }
        }
    }
}
