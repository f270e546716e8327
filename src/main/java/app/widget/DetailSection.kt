/*
 * Draws a listing's spec section in Compose: group items come first, then the loose feature fields
 * that no group already covers, with text colours taken from the current light or dark theme. A
 * field whose key matches a group item is dropped so the same fact isn't shown twice.
 */
package app.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.dossier.share.AppTypography
import app.dossier.share.DarkColors
import app.dossier.share.LightColors
import app.dossier.share.Spacing
import app.ui.listing.isDarkTheme
import network.dto.ListingFeatureFieldDto
import network.dto.ListingFeatureGroupDto

/**
 * A titled section of a listing's full specs (DatasetItemContent mode 2, "مشخصات کامل ملک"): [title] and [subtitle]
 * with [trailing] beside them, then each feature group (its title, its items: a value or its chips) and the feature
 * fields the groups don't hold, under their group titles. Nothing when there are neither groups nor fields.
 */
@Composable
fun DetailSection(
    groups: List<ListingFeatureGroupDto>,
    values: List<ListingFeatureFieldDto>,
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    trailing: (@Composable () -> Unit)? = null,
) {
    // Every key held by any group, skipping items with no key; a field is hidden when its key is
    // in this set.
    val shown = groups.flatMap { g -> g.items.mapNotNull { it.key } }.toSet()
    // For example, a group item keyed "area" hides a field keyed "area"; fields with a blank value
    // are dropped too.
    val fields = values.filter { it.value.isNotBlank() && it.key !in shown }
    // This is also true for an empty groups list, so the title is not drawn when there is nothing
    // under it.
    if (groups.all { it.items.isEmpty() } && fields.isEmpty()) return
    val dark = isDarkTheme()
    val primary = if (dark) DarkColors.textPrimary else LightColors.textPrimary
    val secondary = if (dark) DarkColors.textSecondary else LightColors.textSecondary
    @Composable
    fun line(label: String, value: String) = Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, color = secondary, style = AppTypography.body)
        Text(value, color = primary, style = AppTypography.body)
    }
    Column(modifier.fillMaxWidth().padding(horizontal = Spacing.medium), verticalArrangement = Arrangement.spacedBy(Spacing.extraSmall)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Column {
                Text(title, color = primary, fontWeight = FontWeight.SemiBold, style = AppTypography.title)
                Text(subtitle, color = secondary, style = AppTypography.bodySmall)
            }
            trailing?.invoke()
        }
        // A group whose items all lack a label or a value still shows its title with no rows under
        // it.
        groups.filter { it.items.isNotEmpty() }.forEach { g ->
            g.title?.takeIf { it.isNotBlank() }?.let { Text(it, color = primary, fontWeight = FontWeight.Medium, style = AppTypography.body) }
            g.items.forEach { item ->
                val value = if (item.isChip || item.chips.isNotEmpty()) item.chips.joinToString("، ") else item.value.orEmpty()
                if (!item.label.isNullOrBlank() && value.isNotBlank()) line(item.label, value)
            }
        }
        // groupBy keeps the order in which groups first appear; fields with a blank group title
        // get no header.
        fields.groupBy { it.groupTitle }.forEach { (group, list) ->
            if (group.isNotBlank()) Text(group, color = primary, fontWeight = FontWeight.Medium, style = AppTypography.body)
            list.forEach { line(it.label, it.value) }
        }
    }
}
