package app.sheet

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.cards.CardParts
import network.dto.PropertyContactMatchItemDto

/** A card's second chip row; [kind] 1: a contact match's reasons, in the card's packed [color]. */
@OptIn(ExperimentalLayoutApi::class)
class ItemCardRowContent(private val kind: Int, private val color: Long, private val item: Any?) : @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(scope: FlowRowScope) {
        (item as PropertyContactMatchItemDto).reasons.forEach { CardParts.TagChip(it, Color(color.toULong())) }
    }
}
