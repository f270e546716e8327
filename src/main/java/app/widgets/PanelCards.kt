package app.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import network.dto.LicenseStatusData

/** The home's licence card: the plan, its status and the days left, as the server reports them; a click opens the plans. */
@Composable
fun LicenseStatusCard(status: LicenseStatusData?, onClick: () -> Unit) {
    Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(status?.plan.orEmpty(), fontWeight = FontWeight.SemiBold)
            Text(listOfNotNull(status?.status, status?.daysRemaining?.toString()).joinToString(" · "), color = if (status?.valid == true) AppColors.Primary else AppColors.Danger)
        }
    }
}

/** One stat tab: its icon, value and label in [color]; the active one is drawn bold. */
@Composable
fun TabItem(label: String, value: String, color: Color, icon: ImageVector?, active: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier.clickable(onClick = onClick).padding(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        if (icon != null) Icon(icon, null, Modifier.size(16.dp), tint = color)
        Text(value, color = color, fontWeight = if (active) FontWeight.Bold else FontWeight.Normal)
        Text(label, color = if (active) color else AppColors.Muted)
    }
}
