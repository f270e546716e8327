/*
 * Provides stateless Compose building blocks for a file-organizing sheet: a divider line, pill
 * buttons, a section header, a heading hint, a bordered container and two fixed-size tappable
 * cards. ManageAddSection is built from ActionButton, and ContentCard and the two cards reuse the
 * shared corner shapes declared here. The two cards use the same 100 by 118 dp modifier chain: one
 * is always tinted with the app accent, the other takes its tint from a caller color and a
 * selection flag. No composable keeps state, and every tap goes back to the caller through its
 * callback parameter.
 */
@file:JvmName("FileComposables")

package app.sheet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.AppIcons
import app.dossier.share.AppShapes
import app.dossier.share.TextStyles
import app.icons.IconTile

/** Corner shape for content cards. */
val LargeCornerShape = RoundedCornerShape(12.dp)

/** Corner shape for the fixed-size file cards. */
val SmallCornerShape = RoundedCornerShape(10.dp)

@Composable
fun ShowLoading(modifier: Modifier = Modifier) {
    // Read on each recomposition, but see the remembered draw lambda below.
    val lineColor = AppColors.border.copy(alpha = 0.85f)
    // No height is set, so the drawing area can be zero tall inside its 2 dp vertical padding; the
    // line is drawn at y = 0, along the top edge.
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 2.dp),
        onDraw = remember<DrawScope.() -> Unit> {
            {
                // drawLine with no strokeWidth draws a hairline from the left edge to the full
                // measured width.
                drawLine(
                    color = lineColor,
                    start = Offset(0f, 0f),
                    end = Offset(size.width, 0f),
                )
            }
        },
    )
}

@Composable
fun ActionButton(
    icon: ImageVector,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = false,
) {
    // The enabled flag only changes the colors here; onClick is passed to the Surface either way,
    // so a button styled as not enabled still reacts to taps.
    val borderColor = if (enabled) AppColors.accent.copy(alpha = 0.35f) else AppColors.border
    val containerColor = if (enabled) AppColors.accentStrong.copy(alpha = 0.55f) else AppColors.surface
    val iconColor = if (enabled) AppColors.accent else AppColors.textStrong

    Surface(
        onClick = onClick,
        shape = RoundedCornerShape(8.dp),
        color = containerColor,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = BorderStroke(1.dp, borderColor),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // The icon is decorative for accessibility, since the text beside it carries the
            // label.
            Icon(icon, contentDescription = null, tint = iconColor)
            Text(
                text = text,
                color = iconColor,
                style = TextStyles.body,
            )
        }
    }
}

/**
 * Section header with main add action and optional manage action.
 */
@Composable
fun ManageAddSection(
    text: String,
    icon: ImageVector,
    showManage: Boolean,
    onManage: () -> Unit,
    onAdd: () -> Unit,
    modifier: Modifier = Modifier
) {
    // SpaceBetween puts the title group at the start and the button group at the end of the
    // full-width row.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A 22 dp rounded badge with a 10% accent wash holds a 12 dp accent icon.
            Box(
                Modifier
                    .size(22.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(AppColors.accent.copy(alpha = 0.1f)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(12.dp), tint = AppColors.accent)
            }
            Text(
                text = text,
                color = AppColors.textStrong,
                fontWeight = FontWeight.SemiBold,
                style = TextStyles.body,
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The manage button is shown only when showManage is true and always uses the neutral,
            // non-accent styling.
            if (showManage) {
                ActionButton(
                    icon = AppIcons.manage,
                    text = "مدیریت",
                    onClick = onManage,
                    enabled = false,
                )
            }

            // The add button is always present and always gets the accent styling, which sets it
            // apart from the manage button.
            ActionButton(
                icon = AppIcons.add,
                text = "جدید",
                onClick = onAdd,
                enabled = true,
            )
        }
    }
}

@Composable
fun OrganizeHint(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "سازمان\u200cدهی فایل\u200cها",
            color = AppColors.textPrimary,
            fontWeight = FontWeight.SemiBold,
            style = TextStyles.title,
        )
        // Kept to one line and ellipsized, so a narrow screen cuts off the end of this text rather
        // than wrapping it.
        Text(
            text = "کمد برای گروه\u200cبندی · زونکن برای فیلتر سریع",
            color = AppColors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyles.body,
        )
    }
}

@Composable
fun ContentCard(
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // The modifier parameter has no default, so every caller must pass one; content is placed with
    // no inner padding, so the caller supplies its own spacing.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = LargeCornerShape,
        color = AppColors.surface,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = BorderStroke(1.dp, AppColors.border),
    ) {
        content()
    }
}

@Composable
fun ClickableCard(
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val base = AppColors.accent
    // Modifier order matters: clip comes before background so the fill follows the rounded
    // corners, and clickable comes before padding so the whole 100 by 118 dp card responds to
    // taps. Padding is applied last, which leaves 84 dp of width for content; after the 26 dp
    // badge and the 8 dp gap, the text column gets about 50 dp.
    Box(
        modifier = modifier
            .size(100.dp, 118.dp)
            .clip(SmallCornerShape)
            .background(base.copy(alpha = 0.06f))
            .border(1.dp, base.copy(alpha = 0.28f), SmallCornerShape)
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Every part of this card is tinted from the accent: 6% fill, 28% border, 12% badge
            // and 72% subtitle.
            Box(
                Modifier
                    .size(26.dp)
                    .clip(AppShapes.iconBadge)
                    .background(base.copy(alpha = 0.12f)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(AppIcons.add, contentDescription = null, modifier = Modifier.size(14.dp), tint = base)
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(1.dp),
            ) {
                // Title and subtitle each stay on one line and are ellipsized, since the text
                // column is only about 50 dp wide.
                Text(
                    text = title,
                    color = base,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.body,
                )
                Text(
                    text = subtitle,
                    color = base.copy(alpha = 0.72f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.body,
                )
            }
        }
    }
}

@Composable
fun ListItemCard(
    name: String,
    meta: String,
    color: Color,
    icon: String,
    selected: Boolean,
    pinned: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Selection swaps the neutral border and surface for the caller's color at 55% and 8% alpha.
    val borderColor = if (selected) color.copy(alpha = 0.55f) else AppColors.border
    val containerColor = if (selected) color.copy(alpha = 0.08f) else AppColors.surface

    // Same modifier chain and size as ClickableCard, so both card types line up in one row or
    // grid.
    Box(
        modifier = modifier
            .size(100.dp, 118.dp)
            .clip(SmallCornerShape)
            .background(containerColor)
            .border(1.dp, borderColor, SmallCornerShape)
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon string and the card color are handed to IconTile along with fixed
            // arguments.
            IconTile(icon, color, null, 26, 13)

            // weight(1f) gives this column all the width the tile and the 8 dp gap leave over, so
            // long names are ellipsized instead of pushing past the card.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(1.dp),
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(3.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A selected item's name uses its color at 92% and SemiBold; otherwise it uses
                    // the primary text color and Medium weight.
                    Text(
                        text = name,
                        color = if (selected) color.copy(alpha = 0.92f) else AppColors.textPrimary,
                        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.body,
                    )
                    // Unlike the decorative icons elsewhere, the pin icon has a content
                    // description, so screen readers announce the pinned state.
                    if (pinned) {
                        Icon(
                            AppIcons.pin,
                            contentDescription = "سنجاق\u200cشده",
                            modifier = Modifier.size(10.dp),
                            tint = color.copy(alpha = 0.75f),
                        )
                    }
                }
                // The meta line follows the same rule as the name: it takes the item's color when
                // selected and falls back to the secondary text color with Light weight otherwise.
                Text(
                    text = meta,
                    color = if (selected) color.copy(alpha = 0.72f) else AppColors.textSecondary,
                    fontWeight = if (selected) FontWeight.Normal else FontWeight.Light,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.body,
                )
            }
        }
    }
}
