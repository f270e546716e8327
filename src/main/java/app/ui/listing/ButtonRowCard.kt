package app.ui.listing

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * `ButtonRow(modifier, color, content)`: a card in [color] (a packed colour value) around [content] (app/support/TicketItemSlot's
 * ticket card), the built [ListingComponents.card].
 */
@Composable
operator fun ButtonRow.invoke(modifier: Modifier, color: Long, content: @Composable () -> Unit) =
    ListingComponents.card(modifier, Color(color.toULong()), content)
