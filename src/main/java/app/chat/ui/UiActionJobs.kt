package app.chat.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import app.api.ErrorDetails
import app.api.Success
import app.export.ExportFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

// The jobs and view-model contracts app/contract/UiActionTask launches (kinds 6, 7, 9, 10).

/** Kind 7: the deal's delete after its dialog's confirmation; [onDeleted] runs once it is gone. */
class ChecklistDeleteJob(val viewModel: ChecklistViewModel, val onDeleted: () -> Unit, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.confirmDelete(onDeleted)
}

/** Kind 9: deletes the contact; on success [onDeleted] runs (the screen leaves), on failure the error is shown. */
class ContactDeleteJob(val viewModel: ContactDetailViewModel, val onDeleted: () -> Unit, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._state.update { it.copy(isDeleting = true) }
        when (val result = viewModel.crmRepository.deleteContact(viewModel.contactId)) {
            is Success -> { viewModel._state.update { it.copy(isDeleting = false) }; onDeleted() }
            is ErrorDetails -> viewModel._state.update { it.copy(isDeleting = false, error = result.message) }
        }
    }
}

/** An export sheet's state (kinds 6 and 10): whether it is open and the format picked, waiting for the export. */
data class ExportSheetState(val showExportSheet: Boolean = false, val pendingExportFormat: ExportFormat? = null)

/** Kind 6: the contacts' export in [format] (the contacts list's view model is CrmViewModel; [state] its state as the sheet closed). */
class ContactsExportJob(val viewModel: CrmViewModel, val context: Context, val format: ExportFormat, val state: CrmUiState, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.exportContacts(context, format, state)
}

/**
 * The deal detail of UiActionTask kind 10 is the built deal screen's view model (ChecklistViewModel: its uiState is the
 * DealDetailUiState flow, which holds the export sheet's showExportSheet/pendingExportFormat; exportDeal downloads the deal).
 */
typealias DealDetailViewModel = ChecklistViewModel

/** Kind 10: the deal's export in [format]. */
class DealExportJob(val viewModel: ChecklistViewModel, val context: Context, val format: ExportFormat, val state: DealDetailUiState, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.exportDeal(context, format, state)
}
