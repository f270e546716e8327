package app.sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.dossier.share.Spacing
import network.dto.DealDto

/**
 * A deal's card as the contact page lists the contact's deals: the first-commit ExpenseDetailsContent 0 (title, stage label, amount
 * in toman) and, for a deal the server marks stale, its short follow-up notice (ExpenseDetailsContent's other kind, "نیاز به پیگیری
 * — N روز"); a tap opens the deal ([onClick]).
 */
@Composable
fun DealCard(deal: DealDto, onClick: () -> Unit) {
    Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(Modifier.padding(Spacing.medium)) {
            ExpenseDetailsContent(deal, 0).invoke(currentComposer, 0)
            if (deal.isStale) ExpenseDetailsContent(deal, 2).invoke(currentComposer, 0)
        }
    }
}
