/*
 * Renders one of three action blocks wired to a ChecklistViewModel, chosen by innerValue. A value
 * of 0 gives form buttons calling save, cancel and delete, 1 gives one full-width button calling
 * edit, and any other value gives the same form wired to the sheet's confirm, dismiss and delete
 * actions. invoke is composable, so it must be called from inside a composition, as
 * TasksScreenContent does within its lazy list items.
 */
package app.chat.ui

import app.ui.screens2.DealFormContent
import app.ui.listing.ButtonRow
import app.ui.listing.invoke
import app.dossier.share.Spacing
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class SectionComposables(
    private val viewModel: ChecklistViewModel,
    private val innerValue: Int
) {

    @Composable
    fun invoke() {
        when (innerValue) {
            0 -> {
                DealFormContent(
                    onSave = { viewModel.save() },
                    onCancel = { viewModel.cancel() },
                    onDelete = { viewModel.delete() },
                    modifier = Modifier.padding(horizontal = Spacing.btnPadding)
                )
            }
            1 -> {
                ButtonRow(
                    text = "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u062a\u0642\u0633\u06cc\u0645 \u06a9\u0645\u06cc\u0633\u06cc\u0648\u0646",
                    onClick = { viewModel.edit() },
                    modifier = Modifier.fillMaxWidth(1.0f)
                        .padding(horizontal = Spacing.btnPadding)
                )
            }
            else -> {
                // Pads on every side, whereas branch 0 pads only horizontally.
                DealFormContent(
                    onSave = { viewModel.confirmSheet() },
                    onCancel = { viewModel.dismissSheet() },
                    onDelete = { viewModel.deleteFromSheet() },
                    modifier = Modifier.padding(Spacing.btnPadding)
                )
            }
        }
    }
}
