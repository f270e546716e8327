package app.market

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import network.dto.ListingDetailDto

/** A listing's description, shown under its spec sections while the card is open. */
@Composable
fun ListingDescription(listing: ListingDetailDto) = Text(listing.description.orEmpty())
