/*
 * Renders two Compose building blocks for the dataset map screen: a summary card for one selected
 * map marker and a collapsible group of feature rows. The card reads each optional marker field
 * and either falls back to a fixed literal or drops the field when it is null or blank. Every user
 * action goes back to the caller through the callbacks it passes in. The group's open or closed
 * flag lives in a MutableState owned by the caller. Tapping the header writes that flag, and
 * reading it decides the chevron and whether the rows are composed at all.
 */
package app.crm.propertymap

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dashboard2.FeatureRowItem
import app.dossier.share.AppIcons
import app.dossier.share.AppShapes
import app.dossier.share.DarkColors as DarkPalette
import app.dossier.share.LightColors as LightPalette
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.ui.listing.FeatureRow
import app.ui.listing.PrimaryButton
import app.ui.listing.RemoteImage
import app.ui.components.ResourceIcon
import app.ui.listing.SecondaryButton
import app.ui.listing.buttonBackgroundColor
import app.ui.listing.detailsColor
import app.ui.listing.hintColor
import app.ui.listing.isDarkTheme as isDarkMode
import app.ui.listing.priceColor
import app.ui.listing.tagBackgroundColor
import app.ui.listing.titleColor
import network.dto.DatasetMapMarkerDto

/**
 * Card content for a selected marker: image, title, price, details, chips and actions.
 */
@Composable
fun MarkerCardContent(
    marker: DatasetMapMarkerDto,
    onClose: () -> Unit,
    statusColor: Color,
    statusLabel: String,
    onViewFile: () -> Unit,
    onNavigate: () -> Unit
) {
    // Stacks three rows in order: the image and text header, then the status and tag chips, then
    // the two action buttons.
    Column(
        modifier = Modifier.padding(Spacing.medium),
        verticalArrangement = Arrangement.spacedBy(Spacing.medium)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The thumbnail is a fixed 72dp square. Crop scaling fills the square whatever the
            // source aspect ratio, and clip rounds its corners.
            RemoteImage(
                marker.thumb,
                Modifier.size(72.dp).clip(RoundedCornerShape(12.dp)),
                contentScale = ContentScale.Crop,
                contentDescription = marker.title
            )
            // weight(1f) gives this column all the width left between the image and the close
            // button, so long text is ellipsized instead of pushing the button out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                val title = marker.title
                // Falls back to the fixed literal when the title is null or only whitespace. For
                // example, "   " shows the fallback, not an empty line.
                Text(
                    text = if (title != null && !title.isBlank()) title else "\u0622\u06af\u0647\u06cc \u0628\u062f\u0648\u0646 \u0639\u0646\u0648\u0627\u0646",
                    color = titleColor(),
                    fontWeight = FontWeight.Bold,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = TextStyles.title
                )
                // Shows the first non-null of price, deposit and rent, then the literal. Only null
                // is skipped here, so an empty priceLabel would still win and show blank text.
                Text(
                    text = marker.priceLabel ?: marker.depositLabel ?: marker.rentLabel ?: "\u0642\u06cc\u0645\u062a \u0646\u0627\u0645\u0634\u062e\u0635",
                    color = priceColor(),
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    style = TextStyles.subtitle
                )
                // takeIf turns blank strings into null so that listOfNotNull below drops them
                // together with missing values.
                val area = marker.areaLabel?.takeIf { !it.isBlank() }
                // Room counts without a unit get the "bedroom" suffix
                val rooms = marker.rooms?.takeIf { !it.isBlank() }?.let {
                    // The suffix is added only when neither of the two unit words appears in the
                    // value. A bare "3" gets it, and a value that already names a unit is kept
                    // unchanged.
                    if (!it.contains("\u062e\u0648\u0627\u0628") && !it.contains("\u0627\u062a\u0627\u0642")) {
                        it + " \u062e\u0648\u0627\u0628"
                    } else {
                        it
                    }
                }
                val year = marker.year?.takeIf { !it.isBlank() }
                // Joins only the present parts with the separator. With area A, no rooms and year
                // Y, the result is "A · Y", with no doubled separator.
                val details = listOfNotNull(area, rooms, year).joinToString(" \u00b7 ")
                // When all three parts are missing, the joined string is empty and the line is
                // skipped rather than leaving a gap.
                if (!details.isBlank()) {
                    Text(
                        text = details,
                        color = detailsColor(),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = TextStyles.caption
                    )
                }
                // The address line is composed only for a non-blank locationLabel.
                val address = marker.locationLabel?.takeIf { !it.isBlank() }
                if (address != null) {
                    Text(
                        text = address,
                        color = hintColor(),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = TextStyles.caption
                    )
                }
            }
            // A 32dp circular tap target that only calls onClose. Hiding or removing the card is
            // left to the caller.
            Surface(
                onClick = onClose,
                modifier = Modifier.size(32.dp),
                shape = CircleShape,
                color = buttonBackgroundColor()
            ) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The status chip is always shown. Its background is the same status color at 14%
            // alpha, so the label keeps the full color on a lighter tint.
            Surface(
                shape = AppShapes.chip,
                color = statusColor.copy(alpha = 0.14f)
            ) {
                Text(statusLabel, color = statusColor)
            }
            // The type chip and the note below are composed only when their values are non-blank,
            // so the row may hold just the status chip.
            val propertyType = marker.propertyType?.takeIf { !it.isBlank() }
            if (propertyType != null) {
                Surface(
                    shape = AppShapes.chip,
                    color = tagBackgroundColor()
                ) {
                    Text(propertyType)
                }
            }
            val note = marker.note?.takeIf { !it.isBlank() }
            if (note != null) {
                Text(note, color = hintColor(), style = TextStyles.caption)
            }
        }
        // Both buttons take weight(1f), so they split the row width equally whatever their label
        // lengths.
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.medium)) {
            PrimaryButton("\u0645\u0634\u0627\u0647\u062f\u0647 \u0641\u0627\u06cc\u0644", onViewFile, Modifier.weight(1f))
            SecondaryButton("\u0645\u0633\u06cc\u0631\u06cc\u0627\u0628\u06cc", onNavigate, Modifier.weight(1f))
        }
    }
}

/**
 * Collapsible group of feature rows with a header showing icon, title and item count.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FeatureGroupSection(
    expanded: MutableState<Boolean>,
    iconRes: Int?,
    icon: ImageVector?,
    tint: Color,
    title: String,
    items: List<FeatureRowItem>
) {
    // Writes to expanded.value from the header click are Compose state changes, so they recompose
    // this section and flip the chevron and body together.
    Column(modifier = Modifier.padding(horizontal = Spacing.medium, vertical = Spacing.small)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded.value = !expanded.value }
                .padding(vertical = Spacing.small),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A resource icon takes precedence over the vector. The tint applies only to the
            // vector branch, and when both are null no icon is drawn.
            if (iconRes != null) {
                ResourceIcon(iconRes, size = 16)
            } else if (icon != null) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = tint)
            }
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = if (isDarkMode()) DarkPalette.textPrimary else LightPalette.textPrimary,
                fontWeight = FontWeight.SemiBold,
                style = TextStyles.title
            )
            // The count is items.size and shows even while collapsed. An empty list shows 0, and
            // its body has nothing to draw.
            Text(
                text = items.size.toString(),
                color = if (isDarkMode()) DarkPalette.textSecondary else LightPalette.textSecondary,
                style = TextStyles.caption
            )
            // The icon and its content description both follow the current expanded value, so they
            // always match the visible state.
            Icon(
                if (expanded.value) AppIcons.ExpandLess else AppIcons.ExpandMore,
                contentDescription = if (expanded.value) "\u0628\u0633\u062a\u0646" else "\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646",
                modifier = Modifier.size(16.dp),
                tint = if (isDarkMode()) DarkPalette.textSecondary else LightPalette.textSecondary
            )
        }
        // Rows are composed only while expanded. Collapsing removes them from composition rather
        // than just hiding them.
        if (expanded.value) {
            Column {
                // Each item takes one of two layouts. A non-empty chips list gives a label above
                // wrapped chip texts, otherwise a single FeatureRow with the item's label, value
                // and state.
                items.forEachIndexed { index, item ->
                    if (item.chips.isNotEmpty()) {
                        // Items with several values are shown as a label over a wrapping row
                        Column(
                            modifier = Modifier.padding(vertical = 6.dp),
                            verticalArrangement = Arrangement.spacedBy(6.dp)
                        ) {
                            Text(
                                text = item.label,
                                color = if (isDarkMode()) DarkPalette.textSecondary else LightPalette.textSecondary,
                                style = TextStyles.caption
                            )
                            // FlowRow wraps chips onto new lines when they exceed the width. It
                            // needs the ExperimentalLayoutApi opt-in declared on this function.
                            FlowRow(
                                horizontalArrangement = Arrangement.spacedBy(6.dp),
                                verticalArrangement = Arrangement.spacedBy(6.dp)
                            ) {
                                item.chips.forEach { value ->
                                    Text(value, style = TextStyles.caption)
                                }
                            }
                        }
                    } else {
                        FeatureRow(item.label, item.value, item.state, Modifier)
                    }
                    // Dividers go only between items. With three items, dividers follow indices 0
                    // and 1 and none follows the last.
                    if (index < items.lastIndex) {
                        HorizontalDivider(color = if (isDarkMode()) DarkPalette.divider else LightPalette.divider)
                    }
                }
            }
        }
    }
}
