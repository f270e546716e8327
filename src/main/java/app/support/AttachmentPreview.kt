package app.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.contract.PanelRenderer

/** The ticket reply's picked attachment: its name and «حذف پیوست» (the first commit's PanelRenderer kind 21). */
@Composable
fun AttachmentPreview(viewModel: TicketViewModel, state: MutableState<SupportTicketDetailUiState>) {
    PanelRenderer(viewModel, 21, state).invoke(currentComposer, 0)
}
