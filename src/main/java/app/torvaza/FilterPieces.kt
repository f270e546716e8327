package app.torvaza

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dossier.share.Spacing
import app.support.AgencyAdvisorSeatDto
import app.support.TicketStatusFilter
import app.ui.listing.ButtonRow

/** The row FilterSectionList's button layout puts its filter button in (full width, the screen's side padding). */
@Composable
fun ButtonRow.Container(content: @Composable RowScope.() -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = Spacing.medium), horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        verticalAlignment = Alignment.CenterVertically, content = content)
}

/** FilterBody's filter button: the filter icon and [text]. */
@Composable
fun ButtonRow.ActionButton(onClick: () -> Unit, text: String) {
    OutlinedButton(onClick) {
        Icon(Icons.Filled.FilterList, null, Modifier.size(18.dp))
        Text(text, Modifier.padding(start = 6.dp))
    }
}

/** A ticket status filter's label as FilterBody's chip text shows it (the support labels of AgencyAdvisorSeatDto). */
val TicketStatusFilter.label: String
    get() = when (this) {
        TicketStatusFilter.All -> "همه"
        TicketStatusFilter.WaitingUser -> AgencyAdvisorSeatDto.statusLabel("waiting_user")
        TicketStatusFilter.Closed -> AgencyAdvisorSeatDto.statusLabel("closed")
    }
