package app.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.torvaza.ListingSpecSection
import network.dto.DatasetDto

// The row pieces ReplyScreenContent calls, written from its calls.

/** A round badge of [color] with the first letter of [text]. */
@Composable
fun Avatar(text: String, size: Dp, color: Color) {
    Box(Modifier.size(size).clip(CircleShape).background(color.copy(alpha = 0.15f)), contentAlignment = Alignment.Center) {
        Text(text.take(1), color = color)
    }
}

/**
 * One data set of the regions list (ReplyScreenContent kind 7): its region's name and listing count; a tap runs [onClick],
 * its two actions are the data set's export ([onEdit]) and delete ([onDelete]), as the filing list's rows offer them. Under
 * «سایر مناطق» ([isOther]) the city is shown beside the name.
 */
@Composable
fun RegionRow(region: DatasetDto, onClick: () -> Unit, onEdit: () -> Unit, onDelete: () -> Unit, isOther: Boolean) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 6.dp)) {
        Text(if (isOther && region.city != null) region.name + " · " + region.city else region.name, style = MaterialTheme.typography.titleSmall)
        Text("${region.itemCount} آگهی", style = MaterialTheme.typography.bodySmall)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onEdit) { Text("خروجی") }
            TextButton(onDelete) { Text("حذف") }
        }
    }
}

/** A listing's spec section: its icon and title, then each label and value. */
@Composable
fun SpecSectionRow(section: ListingSpecSection) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            Icon(section.icon, null, Modifier.size(16.dp))
            Text(section.title, style = MaterialTheme.typography.titleSmall)
        }
        section.items.forEach { item ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(item.label, style = MaterialTheme.typography.bodySmall)
                Text(item.value, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
