/*
 * Draws one list row for a cabinet or a folder DTO, with mode deciding both the layout branch and
 * the type that item is cast to. Both branches share one structure: a reorder icon, a stacked pair
 * of 28 dp buttons wired to leadingContent and trailingContent, a badge, a weighted text column,
 * and three trailing buttons wired to topContent, middleContent and bottomContent. Callers must
 * pair mode 0 with a PropertyCabinetDto and any other mode with a PropertyFolderDto, or the cast
 * fails during composition.
 */
package app.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.badge.ColorBadge
import app.dossier.share.AppColors
import app.dossier.share.AppIcons
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import network.dto.PropertyCabinetDto
import network.dto.PropertyFolderDto

/**
 * Row for a cabinet ([mode] `0`) or a folder (any other [mode]): a leading icon, two stacked
 * small buttons, a colored badge, the name with a count summary and three action buttons.
 */
class ItemCardContent3(
    val item: Any,
    val color: Color,
    val topContent: () -> Unit,
    val middleContent: () -> Unit,
    val bottomContent: () -> Unit,
    val leadingContent: () -> Unit,
    val leadingEnabled: Boolean,
    val trailingContent: () -> Unit,
    val trailingEnabled: Boolean,
    val mode: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Any value other than 0 falls to the folder branch, so modes such as 1 or -1 render the
        // same way.
        when (mode) {
            0 -> CabinetRow()
            else -> FolderRow()
        }
    }

    @Composable
    private fun CabinetRow() {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.medium, vertical = Spacing.small),
            horizontalArrangement = Arrangement.spacedBy(Spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no click handler of its own here, and its null contentDescription
            // leaves it out of accessibility services.
            Icon(AppIcons.reorder, contentDescription = null, modifier = Modifier.size(16.dp), tint = AppColors.textSecondary)
            Column {
                // leadingEnabled and trailingEnabled only disable these two stacked buttons; the
                // three action buttons at the end of the row are always enabled.
                IconButton(onClick = leadingContent, modifier = Modifier.size(28.dp), enabled = leadingEnabled, content = CabinetRowIcons.leading)
                IconButton(onClick = trailingContent, modifier = Modifier.size(28.dp), enabled = trailingEnabled, content = CabinetRowIcons.trailing)
            }
            // The cast runs after the icon and the stacked buttons have been emitted, so a
            // mismatched item fails partway through composing the row.
            val cabinet = item as PropertyCabinetDto
            ColorBadge(cabinet.icon, color, null, 36.dp, 16.dp)
            // weight(1f) gives the text column whatever space the fixed-size icons and buttons
            // leave, and the single-line, ellipsized texts keep long names from pushing the action
            // buttons off the row.
            Column(Modifier.weight(1f)) {
                Text(
                    cabinet.name,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.title,
                )
                // "<binders> binders · <files> files"
                Text(
                    "${cabinet.folderCount} \u0632\u0648\u0646\u06a9\u0646 \u00b7 ${cabinet.propertyCount} \u0641\u0627\u06cc\u0644",
                    color = AppColors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.caption,
                )
            }
            IconButton(onClick = topContent, content = ItemActionIcon(4, color, cabinet))
            IconButton(onClick = middleContent, content = CabinetRowIcons.middle)
            IconButton(onClick = bottomContent, content = CabinetRowIcons.bottom)
        }
    }

    @Composable
    private fun FolderRow() {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.medium, vertical = Spacing.small),
            horizontalArrangement = Arrangement.spacedBy(Spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(AppIcons.reorder, contentDescription = null, modifier = Modifier.size(16.dp), tint = AppColors.textSecondary)
            Column {
                IconButton(onClick = leadingContent, modifier = Modifier.size(28.dp), enabled = leadingEnabled, content = FolderRowIcons.leading)
                IconButton(onClick = trailingContent, modifier = Modifier.size(28.dp), enabled = trailingEnabled, content = FolderRowIcons.trailing)
            }
            val folder = item as PropertyFolderDto
            ColorBadge(folder.icon, color, null, 36.dp, 16.dp)
            Column(Modifier.weight(1f)) {
                Text(
                    folder.name,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.title,
                )
                // "<files> files", followed by " · <description>" when the description is not blank
                val summary = buildString {
                    // The count always appears; for example, propertyCount 3 with description
                    // "Deeds" gives "3 <files> · Deeds", while a description made only of spaces
                    // gives just "3 <files>".
                    append("${folder.propertyCount} \u0641\u0627\u06cc\u0644")
                    val description = folder.description
                    if (!description.isBlank()) {
                        append(" \u00b7 ")
                        append(description)
                    }
                }
                Text(
                    summary,
                    color = AppColors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.caption,
                )
            }
            // The action wiring matches the cabinet row, but ItemActionIcon receives 5 instead of
            // 4, together with the folder.
            IconButton(onClick = topContent, content = ItemActionIcon(5, color, folder))
            IconButton(onClick = middleContent, content = FolderRowIcons.middle)
            IconButton(onClick = bottomContent, content = FolderRowIcons.bottom)
        }
    }
}
