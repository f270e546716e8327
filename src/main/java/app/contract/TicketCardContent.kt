package app.contract

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.support.AgencyAdvisorSeatDto
import network.dto.SupportTicketDto

/**
 * A card's content, by [i1]; written from its one caller (app/support/TicketItemSlot, kind 21: the ticket's number and status,
 * its category and priority, and when it was opened).
 */
@Suppress("UNUSED_PARAMETER")
fun ComposeRenderer(i1: Int, sectionRenderer: SupportTicketDto): @Composable () -> Unit = {
    Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(sectionRenderer.ticketNumber + " · " + AgencyAdvisorSeatDto.statusLabel(sectionRenderer.status), style = MaterialTheme.typography.titleSmall)
        Text(AgencyAdvisorSeatDto.categoryLabel(sectionRenderer.category) + " · " + AgencyAdvisorSeatDto.priorityLabel(sectionRenderer.priority))
        sectionRenderer.createdAt?.let { Text(theme.DateFormatter.format(it), style = MaterialTheme.typography.bodySmall) }
    }
}
