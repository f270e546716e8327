package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.dashboard.TaskItem
import app.dossier.share.AppColors
import app.dossier.share.AppShapes
import app.dossier.share.AppTypography

/** A data set carries no price (the dashboard's latest_datasets have none), so FileList's card shows no price line. */
val TaskItem.price: String? get() = null

/** The inside of one file card of the home's latest files: type, place, listing count and a bar scaled by the count. */
@Composable
fun FileSummaryCard(item: TaskItem, typeColor: Color, typeIcon: ImageVector, footnote: String?, strokeWidth: Int) {
    Column(Modifier.fillMaxSize().padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Icon(typeIcon, contentDescription = null, tint = typeColor, modifier = Modifier.size(24.dp))
        Text(item.type ?: "فروش", color = typeColor, fontWeight = FontWeight.Bold, style = AppTypography.label)
        Text(listOfNotNull(item.city, item.district).joinToString(" · "), style = AppTypography.label)
        Text("${item.count} آگهی", style = AppTypography.label, color = AppColors.textSecondary)
        Box(Modifier.width(strokeWidth.dp).height(4.dp).background(typeColor, AppShapes.chip))
        if (!footnote.isNullOrBlank()) Text(footnote, style = AppTypography.label)
        item.createdAt?.let { Text(it, style = AppTypography.label, color = AppColors.textSecondary) }
    }
}

/** Three grey cards in the file row while the dashboard loads. */
fun LazyListScope.fileCardPlaceholders(width: Dp) {
    items(3) {
        Box(Modifier.width(width).height(cardHeight).background(if (androidx.compose.foundation.isSystemInDarkTheme()) app.dossier.share.DarkColors.cardBackground else AppColors.cardBackground, AppShapes.card))
    }
}
