package app.dashboard2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dossier.share.Spacing
import app.filing.FilingListingRow
import app.ui.listing.LinkButton
import network.dto.ListingDto

/**
 * The listing card that LayoutUtils.listingCard draws (a filing list's rows, ListItemRenderer's card variant): the
 * listing's row (title, place, price and its tags), then "لینک آگهی" when the ad has a link and "اشتراک‌گذاری" for the
 * listing's own action; a tap on the card runs [onClick]. [badge], when given, is shown above the row.
 */
@Composable
fun ListingCard(
    listing: ListingDto,
    onClick: () -> Unit,
    onLinkClick: (() -> Unit)?,
    onItemAction: () -> Unit,
    badge: String? = null,
    modifier: Modifier = Modifier,
) {
    Card(modifier.fillMaxWidth().padding(vertical = Spacing.small).clickable(onClick = onClick)) {
        Column(Modifier.padding(Spacing.small)) {
            badge?.let { Text(it, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.primary) }
            FilingListingRow(listing) { onClick() }
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                if (onLinkClick != null) LinkButton("لینک آگهی", onLinkClick)
                LinkButton("اشتراک\u200cگذاری", onItemAction)
            }
        }
    }
}
