/*
 * Draws one of the two fixed rows shown above a ticket's messages, picked by slot: slot 0 puts the
 * ticket status in header text, and any other slot gives a padded button row that takes its color
 * from the current theme and renders the ticket through ComposeRenderer.
 */
package app.support

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import app.contract.ComposeRenderer
import app.ui.listing.ButtonRow
import app.ui.listing.invoke
import app.ui.screens2.ComposeUi
import network.dto.SupportTicketDto
import app.dossier.share.AppColors

internal class TicketItemSlot(
    private val ticket: SupportTicketDto,
    private val slot: Int,
) {
    @androidx.compose.runtime.Composable
    fun androidx.compose.foundation.lazy.LazyItemScope.content() {
        // Only 0 selects the header; every other value, negative ones included, falls through to
        // the button row.
        when (slot) {
            0 -> ComposeUi.HeaderText(
                text = ticket.status,
                modifier = Modifier.padding(horizontal = app.dossier.share.Spacing.horizontalPadding),
            )
            else -> ButtonRow(
                modifier = Modifier.padding(horizontal = app.dossier.share.Spacing.horizontalPadding),
                color = if (app.ui.listing.ListingScreens.isDarkTheme()) {
                    app.dossier.share.ColorPalette.ColorOnError
                } else {
                    app.dossier.share.AppColors.lightThemeColor
                },
                content = ComposeRenderer(i1 = 21, sectionRenderer = ticket),
            )
        }
    }
}
