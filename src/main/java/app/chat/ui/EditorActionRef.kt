/*
 * Runs parameterless UI actions against view models, with one class standing in for many bound
 * function references and actionIndex choosing which branch of invoke runs on the stored receiver.
 * The first constructor passes the reference metadata straight through. The second builds the name
 * and signature for a PropertyDetailViewModel receiver from the index. Each branch casts receiver
 * to the view-model type it expects. It then updates that model's state flow directly, or launches
 * a coroutine block on its viewModelScope, often after a guard on the current state. The receiver
 * type and index must agree, or the cast throws ClassCastException.
 */
package app.chat.ui

import androidx.lifecycle.viewModelScope
import app.calendar.CalendarSaveCoroutine
import app.calendar.CalendarViewModel
import app.extract.DashboardViewModel
import app.extract.ExtractBatchJob
import app.extract.ExtractCatalog
import app.extract.ExtractJob
import app.dashboard.ScheduleExtractionCoroutine
import app.extraction.ExtractionViewModel
import app.filing.FilingSearchViewModel
import app.messagetemplates.LoadTemplatesCoroutine
import app.messagetemplates.MessageTemplatesViewModel
import java.time.Instant
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Bound view-model action references; actionIndex selects which action runs on the bound receiver.
class EditorActionRef : FunctionReferenceImpl, () -> Any? {
    /**
     * Fixed at construction; values 0 through 28 have their own branches, and any other value
     * falls to the ExtractionViewModel branch.
     */
    val actionIndex: Int

    /**
     * General form: all reference metadata goes to the superclass unchanged, and only actionIndex
     * is kept here.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        actionIndex: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.actionIndex = actionIndex
    }

    /**
     * Arity 0 and flags 0; index 11 reports confirmDuplicateProperty, 15 reports
     * dismissContactSuggestionResult, and any other index reports cancelDiscardEdit, each with a
     * no-argument void signature.
     */
    constructor(vm: PropertyDetailViewModel, actionIndex: Int) : super(
        0,
        vm,
        PropertyDetailViewModel::class.java,
        when (actionIndex) {
            11 -> "confirmDuplicateProperty"
            15 -> "dismissContactSuggestionResult"
            else -> "cancelDiscardEdit"
        },
        when (actionIndex) {
            11 -> "confirmDuplicateProperty()V"
            15 -> "dismissContactSuggestionResult()V"
            else -> "cancelDiscardEdit()V"
        },
        0,
    ) {
        this.actionIndex = actionIndex
    }

    /**
     * An early return inside a branch keeps whatever state update that branch already made and
     * launches nothing.
     */
    override fun invoke() {
        when (actionIndex) {
            0 -> {
                val vm = receiver as PropertyListViewModel
                val state = vm.mutableState.value.createForm
                // A title that is blank after trimming stops here with a status message; the form
                // snapshot read before the check is what CreateFormSubmitCoroutine receives.
                if (state.title.trim().isBlank()) {
                    vm.mutableState.update { current -> current.copy(statusMessage = "عنوان ملک الزامی است") }
                    return
                }
                vm.viewModelScope.launch(block = CreateFormSubmitCoroutine(vm, state))
            }
            1 -> {
                val vm = receiver as PropertyListViewModel
                vm.refresh()
            }
            2 -> {
                val vm = receiver as PropertyListViewModel
                vm.refresh()
            }
            3 -> {
                val vm = receiver as PropertyListViewModel
                vm.mutableState.update { current ->
                    current.copy(showPropertyDeleteDialog = false, deletePropertyTarget = null)
                }
            }
            4 -> {
                val vm = receiver as PropertyListViewModel
                // Launches only when a folder is pending; with a null target the tap does nothing,
                // and the dialog flags stay as they are.
                val folder = vm.mutableState.value.folderPendingDelete
                if (folder != null) {
                    vm.viewModelScope.launch(block = DeleteFolderCoroutine(vm, folder))
                }
            }
            5 -> {
                val vm = receiver as PropertyListViewModel
                vm.mutableState.update { current ->
                    current.copy(
                        showDeleteFolderDialog = false,
                        folderPendingDelete = null,
                    )
                }
            }
            6 -> {
                val vm = receiver as PropertyListViewModel
                // Same pattern as the folder case: without a pending cabinet nothing is launched.
                val cabinet = vm.mutableState.value.cabinetPendingDelete
                if (cabinet != null) {
                    vm.viewModelScope.launch(block = DeleteCabinetCoroutine(vm, cabinet))
                }
            }
            7 -> {
                val vm = receiver as PropertyDetailViewModel
                vm.uiState.update { current -> current.copy(infoMessage = null) }
            }
            8 -> {
                val vm = receiver as PropertyDetailViewModel
                // Re-entry guard: while isSubmitting is true the tap is ignored, not queued.
                if (!vm.uiState.value.isSubmitting) {
                    vm.viewModelScope.launch(block = FormSubmitJob(vm))
                }
            }
            9 -> {
                val vm = receiver as PropertyDetailViewModel
                // Closes the editor and clears successMessage before loadProperty, so the reload
                // starts from a closed form.
                vm.uiState.update { current -> current.copy(editOpen = false, successMessage = null) }
                vm.loadProperty()
            }
            10 -> {
                val vm = receiver as PropertyDetailViewModel
                vm.uiState.update { current -> current.copy(editOpen = true, successMessage = null) }
            }
            11 -> {
                val vm = receiver as PropertyDetailViewModel
                // Skips the launch while isDuplicating is true, the same guard pattern as the
                // submit action.
                if (!vm.uiState.value.isDuplicating) {
                    vm.viewModelScope.launch(block = StatusRefreshCoroutine(vm))
                }
            }
            12 -> {
                val vm = receiver as PropertyDetailViewModel
                vm.viewModelScope.launch(block = SubmitEditCoroutine(vm))
            }
            13 -> {
                val vm = receiver as PropertyDetailViewModel
                // Clears the three fields that action 14 reads when connecting an owner.
                vm.uiState.update { current ->
                    current.copy(contactQuery = "", unitCode = "", ownerName = "")
                }
            }
            14 -> {
                val vm = receiver as PropertyDetailViewModel
                val state = vm.uiState.value
                // contactQuery is used as a contact id when it parses as a Long, unitCode supplies
                // the name and ownerName the phone. For example, contactQuery "42" passes even
                // with both other fields blank, while "abc" needs both a name and a phone.
                val contactId = state.contactQuery.trim().toLongOrNull()
                val fullName = state.unitCode.trim()
                val phone = state.ownerName.trim()
                if (contactId == null && (fullName.isBlank() || phone.isBlank())) {
                    vm.uiState.update { current ->
                        current.copy(
                            message = "نام و شماره مالک را وارد کنید یا از مخاطبین انتخاب کنید",
                        )
                    }
                    return
                }
                vm.viewModelScope.launch(
                    block = ConnectOwnerJob(vm, contactId, fullName, phone),
                )
            }
            15 -> {
                val vm = receiver as PropertyDetailViewModel
                vm.uiState.update { current -> current.copy(suggestResult = null) }
            }
            16 -> {
                val vm = receiver as PropertyDetailViewModel
                vm.uiState.update { current ->
                    current.copy(showConnectSheet = true)
                }
                vm.loadProperty()
            }
            17 -> {
                val vm = receiver as PropertyDetailViewModel
                // Needs no summary in progress and a positive propertyId; an id of 0 or below
                // launches nothing.
                if (!vm.uiState.value.isSummarizing && vm.propertyId > 0L) {
                    vm.viewModelScope.launch(block = ContactShareRefresher(vm))
                }
            }
            18 -> {
                val vm = receiver as PropertyDetailViewModel
                vm.viewModelScope.launch(block = SaveSettingsCoroutine(vm))
            }
            19 -> {
                val vm = receiver as CalendarViewModel
                val state = vm.state.value
                val title = state.title.trim()
                if (title.isBlank()) {
                    vm.state.update { current -> current.copy(pendingNote = "عنوان الزامی است") }
                } else {
                    // dueAt is epoch milliseconds; it is placed in the view model's zoneId and
                    // formatted with its dateFormatter to give the start text passed to the save
                    // block.
                    val local = Instant.ofEpochMilli(state.dueAt).atZone(vm.zoneId)
                    val startAt = local.format(vm.dateFormatter)
                    vm.viewModelScope.launch(
                        block = CalendarSaveCoroutine(vm, state, title, startAt),
                    )
                }
            }
            20 -> {
                val vm = receiver as CalendarViewModel
                vm.state.update { current -> current.copy(saving = true) }
                vm.reloadDates()
            }
            21 -> {
                val vm = receiver as MessageTemplatesViewModel
                // isRefreshing is set before the launch so the state shows it at once.
                vm.state.update { current -> current.copy(isRefreshing = true) }
                vm.viewModelScope.launch(block = LoadTemplatesCoroutine(vm))
            }
            22 -> {
                val vm = receiver as FilingSearchViewModel
                vm.clearQuery()
            }
            23 -> {
                val vm = receiver as FilingSearchViewModel
                vm.clearResults()
            }
            24 -> {
                val vm = receiver as DashboardViewModel
                vm.loadDashboard()
            }
            25 -> {
                val vm = receiver as DashboardViewModel
                vm.loadDashboard()
            }
            26 -> {
                val vm = receiver as DashboardViewModel
                vm.isSyncing = true
                // Only the isSyncing field and the state change here; branch 27 sets isSyncing
                // back to false before starting a new batch.
                vm.stateFlow.update { current -> current.copy(isExtracting = false, statusMessage = "لغو شد") }
            }
            27 -> {
                val vm = receiver as DashboardViewModel
                val state = vm.stateFlow.value
                // The license check comes first; licenseMessage is shown when present, otherwise a
                // default message.
                if (!state.license.isActive()) {
                    vm.stateFlow.update { current ->
                        current.copy(errorMessage = state.licenseMessage ?: "لایسنس فعال برای استخراج نیاز است")
                    }
                    return
                }
                // Batch mode takes the prepared batch jobs. Otherwise one job is built from the
                // category and subcategory, and a null or blank path from ExtractCatalog stops the
                // action.
                val selectedItems = if (state.isBatchMode()) {
                    state.batchJobs()
                } else {
                    val tag = ExtractCatalog.buildPath(state.category, state.subcategory).orEmpty()
                    if (tag.isBlank()) {
                        vm.stateFlow.update { current ->
                            current.copy(errorMessage = "دسته\u200cبندی نامعتبر است")
                        }
                        return
                    }
                    listOf(ExtractJob(state.category, state.subcategory, tag))
                }
                if (selectedItems.isEmpty()) {
                    vm.stateFlow.update { current ->
                        current.copy(errorMessage = "حداقل یک زیردسته برای استخراج گروهی انتخاب کنید")
                    }
                    return
                }
                // Remaining daily quota caps the batch; negative values mean nothing is left.
                val quota = state.remainingQuota
                // A null quota means no cap. For example, 5 selected items with quota 3 gives 3
                // items, while quota 0 or -2 gives an empty list and the daily-limit error below.
                val limited = if (quota != null) {
                    selectedItems.take(if (quota < 0) 0 else quota)
                } else {
                    selectedItems
                }
                if (limited.isEmpty()) {
                    vm.stateFlow.update { current ->
                        current.copy(
                            errorMessage = "سقف استخراج روزانه تکمیل شده است. فردا دوباره تلاش کنید.",
                        )
                    }
                    return
                }
                // Order: clear isSyncing, cancel any previous job, then store the new one, so
                // pendingJob holds only the latest batch. Both the capped list and the full
                // selection go to ExtractBatchJob.
                vm.isSyncing = false
                vm.pendingJob?.cancel()
                vm.pendingJob = vm.viewModelScope.launch(
                    block = ExtractBatchJob(vm, limited, selectedItems),
                )
            }
            28 -> {
                val vm = receiver as DashboardViewModel
                val state = vm.stateFlow.value
                // Without an active license nothing happens, and no error message is set.
                if (state.license.isActive()) {
                    vm.viewModelScope.launch(block = ScheduleExtractionCoroutine(vm, state))
                }
            }
            else -> {
                // Fallback for any index outside 0..28; isLoading is set before loadItems is
                // called.
                val vm = receiver as ExtractionViewModel
                vm.state.update { current -> current.copy(isLoading = true) }
                vm.loadItems()
            }
        }
    }
}
