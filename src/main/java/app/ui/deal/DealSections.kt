package app.ui.deal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dossier.share.TextStyles
import app.ui.listing.LinkButton
import app.ui.listing.SecondaryButton
import network.dto.DealContractItemDto
import network.dto.DealContractsData
import network.dto.DealJourneyData

// The deal's contracts and journey cards that app/chat/ui/ContractSheetContent draws.

/** The contracts linked to the deal (a row each opens it) and the button that makes a new one (not while the server locks
 * contracts); nothing while not loaded. */
@Composable
fun contractsSection(contracts: DealContractsData?, isSubmitting: Boolean, onCreate: () -> Unit, onOpenDocument: (DealContractItemDto) -> Unit) {
    if (contracts == null) return
    Column {
        Text("قراردادهای معامله: ${contracts.count}", style = TextStyles.title)
        contracts.items.forEach { item ->
            Text(
                listOf(item.internalNumber, item.contractTypeLabel, item.statusLabel).filter { it.isNotBlank() }.joinToString(" · "),
                style = TextStyles.BodyStyle,
                modifier = Modifier.clickable { onOpenDocument(item) },
            )
        }
        // The server's lock (the contracts licence) keeps the new-contract button away, as the deal's contracts route does.
        if (contracts.locked) Text("قراردادها قفل است: برای قراردادها لایسنس لازم است", style = TextStyles.BodyStyle)
        else SecondaryButton("قرارداد جدید", onCreate, loading = isSubmitting)
    }
}

/** Where the deal stands (the server's headline) and its main action; nothing while not loaded. */
@Composable
fun journeyCard(data: DealJourneyData?, isSubmitting: Boolean, onPrimaryAction: () -> Unit, modifier: Modifier = Modifier) {
    if (data == null) return
    Column(modifier) {
        Text(data.headline, style = TextStyles.title)
        if (data.subline.isNotBlank()) Text(data.subline, style = TextStyles.BodyStyle)
        if (data.primary.label.isNotBlank()) LinkButton(data.primary.label, onPrimaryAction, enabled = !isSubmitting)
    }
}
