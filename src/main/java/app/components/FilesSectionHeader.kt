package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.AppTypography

/** The title row of the home's latest files (app/home/FileList): the files icon and «آخرین فایل‌ها». */
@Composable
fun FilesSectionHeader(modifier: Modifier, icon: ImageVector) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = AppColors.primary)
        Text("آخرین فایل‌ها", style = AppTypography.label, fontWeight = FontWeight.Bold)
    }
}
