/*
 * Draws one of three footer buttons in a property list, chosen by kind: 0 is a load-more button, 1
 * is a full-width export button, and any other value is a save-filter button. Each click goes
 * straight to a PropertyListViewModel method reference, which is remembered per view model so the
 * same callback is reused across recompositions.
 */
package app.chat.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.dossier.share.Spacing
import app.ui.listing.ButtonRow
import app.components.ExportActions
import app.controls.FilterDialog

class ListItemContent3(
    val viewModel: PropertyListViewModel,
    val kind: Int,
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // No kind value is rejected: anything other than 0 or 1 falls through to the save-filter
        // button.
        when (kind) {
            0 -> {
                // The key is viewModel only, so a new view model instance yields a new callback
                // while recomposition with the same one does not.
                val onClick = remember(viewModel) {
                    viewModel::loadNextPage
                }
                ButtonRow.actionButton(
                    text = "نمایش فایل‌های بیشتر",
                    onClick = onClick,
                    modifier = Modifier.padding(horizontal = Spacing.horizontal),
                )
            }

            1 -> {
                val onClick = remember(viewModel) {
                    viewModel::openExportSheet
                }
                ExportActions.exportButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.horizontal),
                    tint = null,
                    onClick = onClick,
                )
            }

            else -> {
                val onClick = remember(viewModel) {
                    viewModel::openSaveFilterDialog
                }
                FilterDialog.button(
                    onClick = onClick,
                    modifier = Modifier.padding(horizontal = Spacing.horizontal),
                    content = SequenceFilter.buttonContent,
                )
            }
        }
    }
}
