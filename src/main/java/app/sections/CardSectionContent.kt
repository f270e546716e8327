/*
 * Draws a contact match's chips into a card's flow row. It adds one chip for the match's areas
 * text, then one chip per active channel, all in the secondary color.
 */
package app.sections

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import app.dossier.share.AppColors
import app.ui.cards.CardParts
import network.dto.PropertyContactMatchItemDto

/** A card's chip row; [kind] 8: a contact match's areas and its active channels (app/sheet/ItemCardContent kind 0). */
@OptIn(ExperimentalLayoutApi::class)
class CardSectionContent(private val kind: Int, private val item: Any?) : @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(scope: FlowRowScope) {
        // The cast holds only when item is a PropertyContactMatchItemDto; any other item throws a
        // ClassCastException here.
        val match = item as PropertyContactMatchItemDto
        // A null or blank areas string adds no chip, so a match without areas shows only its
        // channel chips.
        match.areas?.takeIf { it.isNotBlank() }?.let { CardParts.TagChip(it, AppColors.ColorSecondary, false) }
        match.activeChannels.forEach { CardParts.TagChip(it, AppColors.ColorSecondary, false) }
    }
}
