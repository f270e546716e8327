/*
 * Packs a click handler into one callable object: each constructor stores a kind code plus three
 * untyped slots (target, handler, value), and invoke casts those slots to the types the chosen
 * branch expects before acting. Branches rebuild an immutable state object with copy and pass it
 * to a callback, write into Compose MutableState holders, update a view model's state flow, or
 * launch a coroutine on a scope. What each slot holds differs per kind, so a caller must pair the
 * kind with objects of exactly the types that branch casts to, or invoke throws a
 * ClassCastException.
 */
package app.contract

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.bridge.BridgeLoadTask
import app.team.ui.RepositoryViewModel
import app.chat.ui.ContactShareChannel
import app.common.ResultCallback
import app.chat.ui.CrmViewModel
import app.chat.ui.PropertyListViewModel
import app.crm.SaveFilterTask
import app.api.TeamRepository
import app.filing.UiState
import app.filing.FilingDetailViewModel
import app.filing.FilingFormState
import app.ui2.copyToClipboard
import app.tasks.TaskFilter
import app.tasks.TaskListUiState
import app.tasks.TaskTab
import app.team.ui.FetchAnnouncementJob
import app.util.isCompleted
import app.util.openCount
import app.deal.components.DealComponents.selectionKey
import app.dashboard2.FilterOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.DealChecklistItemDto
import network.dto.DealCommissionMemberDto
import network.dto.DealCommissionSplitSaveRow
import network.dto.DealDto
import network.dto.DealPipelineDto
import network.dto.OwnerDto
import network.dto.PropertyDto
import network.dto.PropertyMatchDto
import network.dto.PropertyTeamShareModeDto
import network.dto.PropertyTeamSharesData
import network.dto.TaskDto
import network.dto.TeamMemberDto

// One click action; kind selects which of the branches below runs.
class ActionRunner : () -> Unit {
    /**
     * Selects the branch in invoke; kinds 0 through 19 each have their own branch and any other
     * value falls into the bridge-loading branch at the end.
     */
    val kind: Int
    val target: Any?
    val handler: Any?
    val value: Any?

    constructor(target: PropertyListViewModel, handler: (Long?) -> Unit, value: OwnerDto) {
        // This constructor always sets kind 5, so its parameter types line up with the kind-5
        // branch: close the property sheet, then report the owner's id.
        kind = 5
        this.target = target
        this.handler = handler
        this.value = value
    }

    /**
     * In this constructor handler comes first, while the other two take target first, so argument
     * order must follow the constructor chosen.
     */
    constructor(handler: Any?, target: Any?, value: Any?, kind: Int) {
        this.kind = kind
        this.handler = handler
        this.target = target
        this.value = value
    }

    /**
     * Takes a String value and a one-argument function as handler, together with an explicit kind.
     */
    constructor(target: Any?, value: String, handler: Function1<*, *>, kind: Int) {
        this.kind = kind
        this.target = target
        this.value = value
        this.handler = handler
    }

    /**
     * The casts to generic types such as MutableState<Boolean> or function types are unchecked: at
     * runtime only the raw class is verified, so a wrong type argument surfaces later, where the
     * value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                // The option's value becomes the sort key in a copied filter set, which goes to
                // the handler; the filters object passed in is not modified.
                val key = (value as FilterOption).value
                val updated = (target as ContractSheetFilters).copy(sort = key as String)
                (handler as (ContractSheetFilters) -> Unit)(updated)
            }
            1 -> {
                val viewModel = handler as ContractPdfViewModel
                val file = viewModel.pdfFile
                // Nothing happens until the view model holds a PDF file, and the snackbar is set
                // only when saveToDownloads returns true, so a failed save or one on a device
                // below Android Q shows no message.
                if (file != null) {
                    val title = (value as State<ContractPdfUiState>).value.title
                    // A blank title falls back to "contract"; for example, the title "Lease 12"
                    // gives "Lease 12.pdf" and a title of spaces gives "contract.pdf".
                    val displayName = (if (title.isBlank()) "contract" else title) + ".pdf"
                    val context = target as Context
                    if (FileExporter.saveToDownloads(context, file, displayName, "application/pdf")) {
                        viewModel._uiState.update {
                            it.copy(snackbarMessage = "\u0641\u0627\u06cc\u0644 \u0642\u0631\u0627\u0631\u062f\u0627\u062f \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f")
                        }
                    }
                }
            }
            2 -> {
                val nameState = target as MutableState<String>
                val name = nameState.value
                val viewModel = handler as CrmViewModel
                val stateFlow = viewModel.state
                val current = stateFlow.value
                // Blank entries are skipped and the search text is trimmed: searchQuery " ab "
                // with a null status and an empty customerType gives only q=ab.
                val params = buildMap {
                    if (!current.searchQuery.isBlank()) {
                        put("q", current.searchQuery.trim())
                    }
                    val status = current.status?.takeUnless { it.isBlank() }
                    if (status != null) {
                        put("status", status)
                    }
                    val customerType = current.customerType?.takeUnless { it.isBlank() }
                    if (customerType != null) {
                        put("customer_type", customerType)
                    }
                }
                // Saving needs at least one parameter and a non-blank name; otherwise an error is
                // written into the CRM state instead. Either way the flag held in value is cleared
                // and the name text is reset.
                if (params.isNotEmpty() && !name.isBlank()) {
                    viewModel.viewModelScope.launch(block = SaveFilterTask(viewModel, name, params, null))
                } else {
                    stateFlow.update {
                        it.copy(error = "\u0628\u0631\u0627\u06cc \u0630\u062e\u06cc\u0631\u0647\u060c \u062d\u062f\u0627\u0642\u0644 \u06cc\u06a9 \u0645\u0639\u06cc\u0627\u0631 \u0648 \u0646\u0627\u0645 \u0644\u0627\u0632\u0645 \u0627\u0633\u062a")
                    }
                }
                (value as MutableState<Boolean>).value = false
                nameState.value = ""
            }
            3 -> {
                val task = handler as TaskDto
                val completed = task.isCompleted()
                val showAll = target as MutableState<Boolean>
                val tab = value as MutableState<TaskTab>
                // A completed task switches to the Done tab with showAll off, and a task with
                // openCount above zero switches to All with showAll on. A task that matches
                // neither case leaves both holders unchanged.
                if (completed) {
                    showAll.value = false
                    tab.value = TaskTab.Done
                } else if (task.openCount() > 0) {
                    showAll.value = true
                    tab.value = TaskTab.All
                }
            }
            4 -> {
                (target as MutableState<String>).value = "\u0647\u0645\u0647 \u0645\u0627\u0644\u06a9\u06cc\u0646"
                (value as MutableState<String>).value = "\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646"
                // The two text holders and the query are always reset, but the filters are cleared
                // and refresh runs only when a filter was applied, so a reset with nothing applied
                // triggers no reload.
                val viewModel = handler as PropertyListViewModel
                viewModel.setQuery("")
                val stateFlow = viewModel.uiStateFlow
                if (stateFlow.value.appliedFilter != null) {
                    stateFlow.update { it.copy(ownerFilter = null, appliedFilter = null) }
                    viewModel.refresh()
                }
            }
            5 -> {
                (target as PropertyListViewModel).closeSheet()
                val id = (value as OwnerDto).id
                (handler as (Long?) -> Unit)(id)
            }
            6 -> {
                val pipeline = handler as DealPipelineDto
                // Prefers the stage flagged isDefault, otherwise the first stage; an empty stage
                // list sends a null stageId along with the deal id.
                val stage = pipeline.stages.firstOrNull { it.isDefault } ?: pipeline.stages.firstOrNull()
                val stageId = stage?.id
                val dealId = (value as DealDto).id
                (target as (Long?, Long?) -> Unit)(stageId, dealId)
            }
            7 -> {
                val selectedKeys = value as MutableState<Set<Any?>>
                // Keeps, in list order, the matches whose selection key is in the selected set;
                // the second callback argument is always null.
                val selected = (target as List<PropertyMatchDto>).filter {
                    selectedKeys.value.contains(selectionKey(it))
                }
                (handler as (List<PropertyMatchDto>, Any?) -> Unit)(selected, null)
            }
            8 -> {
                val current = (value as TaskListUiState).filter
                // Tapping the chip of the active filter resets to ALL; any other tap passes the
                // tapped filter.
                val next = if ((target as TaskFilter) == current) TaskFilter.ALL else target as TaskFilter
                (handler as (TaskFilter) -> Unit)(next)
            }
            9 -> {
                val inputs = value as Map<*, *>
                // Members whose input is missing or not a number are dropped; for example, inputs
                // {7: "40", 8: "x"} give a single row for member 7 with 40.0.
                val rows = (target as List<DealCommissionMemberDto>).mapNotNull { member ->
                    val text = inputs[member.memberId] as String?
                    text?.toDoubleOrNull()?.let { DealCommissionSplitSaveRow(member.memberId, it) }
                }
                (handler as (List<DealCommissionSplitSaveRow>) -> Unit)(rows)
            }
            // Sends null to the handler first, then clears the flag and the text holders.
            10 -> {
                (handler as (Any?) -> Unit)(null)
                (target as MutableState<Boolean>).value = false
                (value as MutableState<String>).value = ""
            }
            11 -> {
                // Passes the inverse of the item's done flag, so each click toggles it.
                val done = !(value as DealChecklistItemDto).done
                (handler as (String, Boolean) -> Unit)(target as String, done)
            }
            12 -> {
                // The handler runs only when the chosen value differs from the current one, so
                // picking the current option again does nothing; two nulls count as equal.
                val selected = target as String?
                if (selected != value as String?) {
                    (handler as (String?) -> Unit)(selected)
                }
            }
            13 -> {
                val member = value as TeamMemberDto
                // Clicking the member who is already selected clears the selection: target 5 with
                // member 5 sends null, while target 3 with member 5 sends 5.
                val id = if (target as Long? == member.id) null else member.id
                (handler as (Long?) -> Unit)(id)
            }
            14 -> {
                val id = (value as TeamMemberDto).id
                (handler as (PropertyTeamShareModeDto, Long) -> Unit)(target as PropertyTeamShareModeDto, id)
            }
            15 -> {
                // Uses the first share's mode, falling back to "confidential" when the shares
                // data, its list, its first entry or that entry's mode is null.
                val shares = handler as PropertyTeamSharesData?
                val visibility = shares?.shares?.firstOrNull()?.shareMode ?: "confidential"
                val propertyId = (value as PropertyDto).propertyId
                (target as (Long?, String) -> Unit)(propertyId, visibility)
            }
            16 -> {
                (handler as (ContactShareChannel) -> Unit)(target as ContactShareChannel)
                (value as MutableState<Boolean>).value = false
            }
            17 -> {
                // The copy and the confirmation message happen only when the summary is not blank.
                val summary = (value as State<UiState>).value.summary
                if (!summary.isBlank()) {
                    copyToClipboard(handler as Context, summary)
                    (target as FilingDetailViewModel).setMessage("\u062e\u0644\u0627\u0635\u0647 \u06a9\u067e\u06cc \u0634\u062f")
                }
            }
            18 -> {
                val updated = (target as FilingFormState).copy(businessType = value as String)
                (handler as (FilingFormState) -> Unit)(updated)
            }
            19 -> {
                // Starts an announcement fetch on the scope passed as handler; the fetch is given
                // the state holder in value.
                val job = FetchAnnouncementJob(target as TeamRepository, value as MutableState<Any?>, null)
                (handler as CoroutineScope).launch(block = job)
            }
            else -> {
                // Any kind other than 0 to 19 launches a bridge load for the path on the
                // repository view model's own scope, passing it the callback and the result
                // callback.
                val callback = ResultCallback(19)
                val viewModel = target as RepositoryViewModel
                val path = value as String
                val onBridge = handler as (Any?) -> Unit
                viewModel.viewModelScope.launch(block = BridgeLoadTask(viewModel, path, onBridge, callback, null))
            }
        }
    }
}
