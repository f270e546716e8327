/*
 * Renders one lazy-list item by looking up the AgencyAttentionDto at index and drawing it as a
 * card with horizontal padding. The index must be within items, or the lookup throws.
 */
package app.team.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import network.dto.AgencyAttentionDto
import app.ui.screens2.ComposeUi

class ItemListLambda(
    val items: List<AgencyAttentionDto>,
    val horizontalPadding: Dp,
){
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        ComposeUi.card(item, Modifier.padding(horizontal = horizontalPadding))
    }
}
