/*
 * Renders one deal row of a lazy list. invoke takes the deal at the given index, looks up its
 * stage definition in the shared deals state, and passes the deal, a remembered click callback and
 * padded modifier to ActivityEditorState.itemRow.
 */
package app.chat.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.chat.ui.ActivityEditorState
import app.dossier.share.Spacing
import network.dto.DealDto

class DefinitionListItems(
    val items: List<DealDto>,
    val onItemAction: (Any?) -> Unit,
    val definitionsState: MutableState<DealsUiState>,
    val kind: Int,
) {

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val item = this.items[index]
        // Definitions are matched by stage name. If none has that name, def is null and the row
        // gets no definition.
        val def = this.definitionsState.value.stageDefs.firstOrNull { it.name == item.stage }
        val modifier = Modifier.padding(horizontal = Spacing.horizontal)
        val handleAction = remember(onItemAction, item) { { onItemAction(item) } }
        val deal = item
        if (kind == 0) {
            ActivityEditorState.itemRow(deal, handleAction, modifier, def)
        } else {
            ActivityEditorState.itemRow(deal, handleAction, modifier, def)
        }
    }
}
