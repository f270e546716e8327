/*
 * Packs many small UI actions into one no-argument callback class that picks its behaviour by
 * kind. The branches fall into a few groups: edits to Compose state holders, view-model state
 * updates, export flows that clear the pending export format before starting, delete jobs that
 * report back through an onDeleted callback, view intents, and plain forwarding of a payload field
 * to a callback. The roles of target and payload differ by branch: sometimes the entity is the
 * target and the callback or Context is the payload, as in kinds 8, 11, 19 and 22. Any kind above
 * 28, or a negative kind, runs the listings export.
 */
package app.contract

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.chat.ui.ChecklistDeleteJob
import app.chat.ui.ChecklistViewModel
import app.chat.ui.ContactDeleteJob
import app.chat.ui.ContactDetailViewModel
import app.chat.ui.ContactsExportJob
import app.chat.ui.CrmViewModel
import app.chat.ui.DealDetailViewModel
import app.chat.ui.DealExportJob
import app.chat.ui.CrmUiState as LeadFormState
import app.chat.ui.PropertyDetailUiState
import app.chat.ui.PropertyDetailViewModel
import app.filing.ExportFileRow
import app.filing.ExportFilingFile
import app.filing.FilingLink
import app.finance.PriceEstimate
import network.dto.ExtractionScheduleDto as ScheduleInfo
import app.sheet.DatasetExportJob
import app.filing.FilingListViewModel as DatasetsViewModel
import app.contract.ContractTypeOption as ContractTypeChip
import app.contract.ContractCreateViewModel as ContractTypeViewModel
import app.contract.ContractPdfViewModel as ContractPdfState
import app.contract.ContractViewModel as ContractsViewModel
import app.contract.StatusFilter as ContractsTab
import network.dto.DealDto
import app.sheet.ListingsViewModel
import app.sheet.openDocument
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.ContractNextActionDto
import network.dto.CustomerDocumentDto
import network.dto.DealContractItemDto
import network.dto.DealPaymentDto
import network.dto.DealPipelineColumnDto
import network.dto.DealStagePresetDto
import network.dto.PropertyContactLinkDto
import network.dto.PropertyContactMatchItemDto
import network.dto.PropertyDto
import network.dto.PropertyTeamShareRowDto
import network.dto.ReminderDto
import androidx.compose.runtime.MutableIntState

/**
 * UI action dispatched by [kind] on a [target] with a [payload].
 */
class UiActionTask(
    val target: Any,
    val kind: Int,
    val payload: Any,
) : Function0<Unit> {
    /**
     * Every branch reads the current state when invoke runs, not when the task was built, so
     * repeated clicks see fresh values.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val pager = target as MutableIntState
                // The payload holds the page count. With a count of 3, index 1 moves to 2, and
                // index 2 stays because 2 < 2 is false. A count of 0 never advances.
                if (pager.intValue < (payload as MutableIntState).intValue - 1) {
                    pager.intValue = pager.intValue + 1
                }
            }
            1 -> {
                val type = (payload as ContractTypeChip).key
                (target as ContractTypeViewModel).state.update { it.copy(selectedType = type) }
            }
            // Forwards only the action field of the next-action entry.
            2 -> (target as ContractDetailViewModel).runAction((payload as ContractNextActionDto).action)
            3 -> {
                val vm = target as ContractPdfState
                // If no PDF has been produced yet, the click does nothing. Here the Context is the
                // payload and the state holder is the target.
                if (vm.pdfFile != null) {
                    FileExporter.shareFile(payload as Context, vm.pdfFile!!, "application/pdf")
                }
            }
            4 -> {
                val vm = target as ContractsViewModel
                val tab = payload as ContractsTab
                vm.uiState.update { it.copy(selectedTab = tab) }
                // The tab is written before loadResults(true) is called, so the state already
                // holds the new tab when loading starts.
                vm.loadResults(true)
            }
            5 -> {
                // Reads the Compose state's current value at click time, so the phone and name
                // reflect the latest edits.
                val holder = payload as State<PropertyDetailUiState>
                val phone = holder.value.linkContactPhone
                val name = holder.value.linkContactName
                val otherPhone = holder.value.linkContactPhone
                (target as PropertyDetailViewModel).contactOwner(phone, name, otherPhone)
            }
            6 -> {
                val vm = target as CrmViewModel
                val ctx = payload as Context
                val uiState = vm.uiState
                val format = uiState.value.pendingExportFormat
                // With no pending format, nothing happens. Because the update sets the format to
                // null, a second click cannot start a second export.
                if (format != null) {
                    // Closes the export sheet before the export starts.
                    uiState.update { it.copy(showExportSheet = false, pendingExportFormat = null) }
                    // This snapshot is taken after the update, so the job sees the sheet closed
                    // and the format cleared. The format is passed in separately.
                    val state = uiState.value
                    vm.viewModelScope.launch(block = ContactsExportJob(vm, ctx, format, state, null))
                }
            }
            7 -> {
                val vm = target as ChecklistViewModel
                val onDeleted = payload as () -> Unit
                vm.viewModelScope.launch(block = ChecklistDeleteJob(vm, onDeleted, null))
            }
            8 -> {
                // The deal is the target and the callback is the payload. A deal without a
                // customer id makes no call.
                val contactId = (target as DealDto).customerId
                if (contactId != null) {
                    (payload as (Long) -> Unit)(contactId)
                }
            }
            9 -> {
                val vm = target as ContactDetailViewModel
                val onDeleted = payload as () -> Unit
                // The job is given onDeleted, so navigation after a successful delete is left to
                // the caller's callback.
                vm.viewModelScope.launch(block = ContactDeleteJob(vm, onDeleted, null))
            }
            10 -> {
                val vm = target as DealDetailViewModel
                val ctx = payload as Context
                val uiState = vm.uiState
                val format = uiState.value.pendingExportFormat
                if (format != null) {
                    // Same flow as kind 6: it closes the sheet and clears the format before the
                    // deal export job starts, which also stops duplicate exports.
                    uiState.update { it.copy(showExportSheet = false, pendingExportFormat = null) }
                    val state = uiState.value
                    vm.viewModelScope.launch(block = DealExportJob(vm, ctx, format, state, null))
                }
            }
            11 -> {
                // Same shape as kind 8, with the contact id taken from a reminder.
                val contactId = (target as ReminderDto).contactId
                if (contactId != null) {
                    (payload as (Long) -> Unit)(contactId)
                }
            }
            12 -> (target as (DealPipelineColumnDto) -> Unit)(payload as DealPipelineColumnDto)
            13 -> (target as (String) -> Unit)((payload as DealStagePresetDto).name)
            // A null phone is sent as an empty string, so the callback always gets a String.
            14 -> (target as (String) -> Unit)((payload as PropertyContactLinkDto).phone.orEmpty())
            // The second argument is always null here.
            15 -> (target as (List<*>, Any?) -> Unit)(payload as List<*>, null)
            16 -> {
                val selected = payload as MutableState<Set<Long>>
                val row = target as PropertyTeamShareRowDto
                val contains = selected.value.contains(row.id)
                val id = row.id
                // Builds a new set so that assigning to MutableState is seen as a change. For
                // example, {1, 2} with row 2 becomes {1}, and with row 3 becomes {1, 2, 3}.
                selected.value = if (contains) selected.value - id else selected.value + id
            }
            17 -> {
                val intent = Intent("android.intent.action.VIEW", Uri.parse((payload as FilingLink).url))
                (target as Context).startActivity(intent)
            }
            18 -> (target as (Long?) -> Unit)((payload as DealPaymentDto).dealId)
            19 -> {
                // A null or blank link makes no intent. The property is the target and the Context
                // is the payload.
                val url = (target as PropertyDto).link?.takeIf { it.isNotBlank() }
                if (url != null) {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                    (payload as Context).startActivity(intent)
                }
            }
            20 -> (target as (Long) -> Unit)((payload as PropertyDto).propertyId)
            21 -> (target as (LeadFormState) -> Unit)(payload as LeadFormState)
            // Writes the matched customer id into the state, including null when the match has
            // none.
            22 -> (payload as MutableState<Long?>).value = (target as PropertyContactMatchItemDto).customerId
            // A null file URL is sent as an empty string.
            23 -> (target as (String) -> Unit)((payload as CustomerDocumentDto).fileUrl.orEmpty())
            24 -> (target as (ExportFilingFile) -> Unit)((payload as ExportFileRow).file)
            25 -> (target as (ScheduleInfo) -> Unit)(payload as ScheduleInfo)
            // The estimate amount may be null, and the callback accepts that.
            26 -> (target as (Double?) -> Unit)((payload as PriceEstimate).amount)
            27 -> openDocument(target as Context, payload as CustomerDocumentDto)
            28 -> {
                val vm = target as DatasetsViewModel
                val ctx = payload as Context
                val uiState = vm.mutableState
                val dataset = uiState.value.exportTarget
                // Needs both an export target and a pending format. If either is missing, the
                // click leaves the state untouched.
                if (dataset != null) {
                    val format = uiState.value.pendingExportFormat
                    if (format != null) {
                        uiState.update { it.copy(showExportSheet = false, pendingExportFormat = null) }
                        // The dataset read before the update is passed directly, so clearing the
                        // format does not affect which dataset is exported.
                        vm.viewModelScope.launch(block = DatasetExportJob(vm, ctx, dataset, format, null))
                    }
                }
            }
            else -> {
                // Unlike the other export branches, this calls a view-model method instead of
                // launching a job here. It also requires a selected listing and a format.
                val vm = target as ListingsViewModel
                val ctx = payload as Context
                val uiState = vm.uiState
                val listingId = uiState.value.selectedListingId
                if (listingId != null) {
                    val format = uiState.value.pendingExportFormat
                    if (format != null) {
                        uiState.update { it.copy(showExportSheet = false, pendingExportFormat = null) }
                        vm.exportListings(ctx, listingId, format)
                    }
                }
            }
        }
    }
}
