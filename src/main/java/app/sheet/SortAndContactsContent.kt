/*
 * Renders a full-size column for sorting and contact choice. It shows a faint divider, then a sort
 * row and a contact row, each a ButtonRow whose body is built from the passed values, and then an
 * optional trailing action. Callbacks go straight through to the nested content, and the class
 * holds no state of its own.
 */
package app.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.ui.listing.ButtonRow

class SortAndContactsContent(
    val showActions: Boolean,
    val sortTitle: String,
    val onSortChange: (Any?) -> Unit,
    val query: String,
    val contacts: ArrayList<Any?>,
    val onContactClick: (Any?) -> Unit,
    val onDismiss: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = app.ui2.render(composer) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(Spacing.itemGap),
            horizontalAlignment = Alignment.Start
        ) {
            // The divider uses the outline color at 20% alpha.
            HorizontalDivider(color = AppColors.outline.copy(alpha = 0.2f))
            // No row-level click handler is passed, so sort changes reach onSortChange only
            // through SortOptionsContent.
            ButtonRow(title = "مرتب\u200cسازی", onClick = null, content = SortOptionsContent(1, sortTitle, onSortChange))
            ButtonRow(title = "مخاطب", onClick = null, content = ItemListContent(query, contacts, onContactClick, 1))
            // The dismiss button, aligned to the end, is drawn only when showActions is true.
            if (showActions) {
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) { TextButton(onClick = onDismiss, content = SheetComposables.actionLabel) }
            }
        }
    }
}
