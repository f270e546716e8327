package app.contract

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.dossier.share.Spacing
import network.dto.SupportTicketDto

/**
 * A lazy list's first row, by [i]; written from its one caller (app/support/TicketLazyColumnBuilder, kind 29): the ticket's
 * subject, and while no ticket is loaded «تیکت» with a retry ([onRetry]).
 */
class CrmScreenLambda(private val ticket: SupportTicketDto?, private val i: Int, private val onRetry: () -> Unit) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = Spacing.horizontalPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(ticket?.subject ?: "تیکت", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            if (ticket == null) TextButton(onRetry) { Text("تلاش مجدد") }
        }
    }
}
