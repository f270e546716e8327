package app.team.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.dossier.share.Spacing
import app.ui.screens2.ComposeUi
import network.dto.AgencyAttentionDto

/** A team destination: its icon, title and subtitle, and its count; a click opens it. */
@Composable
fun AdvisorDestinationCard(destination: TeamDestination, modifier: Modifier = Modifier) {
    Card(modifier.fillMaxWidth().clickable(onClick = destination.onClick)) {
        Row(Modifier.background(destination.background).padding(Spacing.medium), verticalAlignment = Alignment.CenterVertically) {
            Icon(destination.icon, contentDescription = null, tint = destination.tint)
            Column(Modifier.weight(1f).padding(horizontal = Spacing.small)) {
                Text(destination.title, fontWeight = FontWeight.SemiBold)
                Text(destination.subtitle, style = MaterialTheme.typography.bodySmall)
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(destination.countValue, color = destination.tint, fontWeight = FontWeight.Bold)
                Text(destination.countLabel, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** One item that needs the agency's attention, with its count. */
@Composable
fun ComposeUi.card(item: AgencyAttentionDto, modifier: Modifier) {
    Card(modifier.fillMaxWidth()) {
        Column(Modifier.padding(Spacing.small)) {
            Text("${item.title} (${item.count})", fontWeight = FontWeight.SemiBold)
            if (item.subtitle.isNotEmpty()) Text(item.subtitle, style = MaterialTheme.typography.bodySmall)
        }
    }
}
