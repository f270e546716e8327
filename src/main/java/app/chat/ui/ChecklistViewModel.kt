package app.chat.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiRepository
import app.api.CabinetRepository
import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** One deal: its detail with the checklist, and its timeline. */
class ChecklistViewModel(
    val repository: CabinetRepository,
    savedStateHandle: SavedStateHandle,
    /** The deal's linked contracts (list, a new one). */
    val contracts: ApiRepository,
    /** The deal's export download (UiActionTask kind 10, DealExportJob). */
    val exportRepository: app.api.DatasetExporter? = null,
) : ViewModel() {
    val dealId: Long = savedStateHandle.get<Long>("dealId") ?: 0L

    internal val mutableState = MutableStateFlow(DealDetailUiState())
    // The state itself (BoundCommandAdapter writes its fields by compare-and-set, as the code's bound setters do).
    val state: MutableStateFlow<DealDetailUiState> get() = mutableState

    /** The same repository, under the name the property picker's loader reads. */
    val cabinetRepository: CabinetRepository get() = repository
    /** The state flow itself (ConsumeLongEffect/ConsumeStringEffect clear the consumed field with compareAndSet). */
    val uiState: MutableStateFlow<DealDetailUiState> get() = mutableState

    init {
        refresh()
    }

    /** The deal, its stages, timeline and finance fields (the first commit's load, LoadProductsCoroutine). */
    fun refresh() {
        viewModelScope.launch { load() }
    }

    /** After each load (LoadProductsCoroutine): the deal's journey and linked contracts, and its commission split. */
    suspend fun observeProgressUpdates() {
        // The deal's journey, then its contracts (the first commit's ProgressUpdateJob).
        ProgressUpdateJob(this).invoke()
        // The commission split (TasksScreenContent's finance tab: CommissionSplitCard and its edit).
        val split = repository.getCommissionSplits(dealId)
        if (split is Success) mutableState.update { it.copy(commissionData = split.data) }
    }

    /** The deal screen's tab (TasksScreenContent draws the chosen one; ScreenActionReference's journey actions name it too). */
    fun selectTab(tab: app.sheet.DealTab) = mutableState.update { it.copy(selectedTab = tab) }

    fun toggleChecklistItem(itemId: String, done: Boolean) {
        viewModelScope.launch {
            when (val r = repository.toggleChecklistItem(dealId, itemId, done)) {
                is Success -> mutableState.update { it.copy(deal = it.deal?.copy(checklist = r.data.checklist)) }
                is ErrorDetails -> mutableState.update { it.copy(error = r.message) }
            }
        }
    }

    /** Opens the deal editor with the deal's fields. */
    fun openEditor() = mutableState.update {
        val d = it.deal
        it.copy(showEditSheet = true, editTitle = d?.title.orEmpty(), editAmount = d?.amount?.toString().orEmpty(), editStage = d?.stage.orEmpty(),
            editNotes = d?.notes.orEmpty(), editPropertyId = d?.propertyId, editProbability = d?.probability?.toString().orEmpty(),
            editCommissionRate = d?.commissionRate?.toString().orEmpty(), editExpectedCloseDate = d?.expectedCloseDate.orEmpty())
    }

    fun updateEditor(transform: (DealDetailUiState) -> DealDetailUiState) = mutableState.update(transform)

    /** Saves the editor's fields (SavePageRecordCoroutine). */
    fun saveDeal() {
        viewModelScope.launch { SavePageRecordCoroutine(this@ChecklistViewModel) }
    }

    /** After a save: the editor is closed and the deal read again. */
    fun dismissEditor() {
        mutableState.update { it.copy(showEditSheet = false) }
        refresh()
    }

    // The deal form's buttons (SectionComposables): save, cancel, delete; the commission-split edit; the same form in a sheet.
    fun save() = saveDeal()
    fun cancel() = mutableState.update { it.copy(showEditSheet = false) }
    fun delete() = mutableState.update { it.copy(showDeleteDialog = true) }
    fun edit() = mutableState.update { it.copy(showCommissionSheet = true) }
    fun confirmSheet() = saveDeal()
    fun dismissSheet() = cancel()
    fun deleteFromSheet() = delete()
    fun dismissDeleteDialog() = mutableState.update { it.copy(showDeleteDialog = false) }

    /** Deletes the deal after the dialog's confirmation; [onDeleted] runs once it is gone. */
    fun confirmDelete(onDeleted: () -> Unit) {
        viewModelScope.launch {
            mutableState.update { it.copy(isSubmitting = true, showDeleteDialog = false) }
            when (val r = repository.deleteDeal(dealId)) {
                is Success -> { mutableState.update { it.copy(isSubmitting = false) }; onDeleted() }
                is ErrorDetails -> mutableState.update { it.copy(isSubmitting = false, error = r.message) }
            }
        }
    }

    /** A shown message is consumed. */
    fun onComplete() = mutableState.update { it.copy(successMessage = null, error = null) }

    /** The next 20 entries of the timeline (LoadMoreJob). */
    fun loadMoreTimeline() {
        viewModelScope.launch { LoadMoreJob(this@ChecklistViewModel).invoke() }
    }

    /** Finds properties to link to the deal; new matches join the picker's list. */
    fun searchProperties(query: String) {
        viewModelScope.launch { DedupedPageLoader(this@ChecklistViewModel, query).load() }
    }

    // === Stages, next action, follow-ups, lost reason, contracts (ContractSheetContent's dialogs) ===

    private fun loadStagesAndContracts() {
        viewModelScope.launch {
            val stages = repository.getDealStages()
            if (stages is Success) mutableState.update { it.copy(stages = stages.data.stages, stageDefs = stages.data.definitions) }
            when (val r = contracts.getDealContracts(dealId)) {
                is Success -> mutableState.update { it.copy(contractsData = r.data, contractMetadataLocked = r.data.contractMetadataLocked) }
                is ErrorDetails -> mutableState.update { it.copy(contractsData = null) }
            }
        }
    }

    /** A stage chosen on the deal: a lost stage asks for its reason first, any other is sent at once. */
    fun requestStageChange(stage: String) {
        val kind = mutableState.value.stageDefs.firstOrNull { it.name == stage }?.kind
        if (kind == "lost" || (kind == null && stage == "lost")) {
            mutableState.update { it.copy(showLostReasonDialog = true, pendingStage = stage, lostReasonInput = it.deal?.lostReason.orEmpty()) }
        } else {
            changeStage(stage, null)
        }
    }

    fun onLostReasonChange(value: String) = mutableState.update { it.copy(lostReasonInput = value) }

    fun confirmLostReason() {
        val stage = mutableState.value.pendingStage ?: return
        changeStage(stage, mutableState.value.lostReasonInput)
    }

    fun dismissLostReasonDialog() = mutableState.update { it.copy(showLostReasonDialog = false, pendingStage = null, lostReasonInput = "") }

    internal fun changeStage(stage: String, lostReason: String?) {
        viewModelScope.launch {
            mutableState.update { it.copy(isSubmitting = true, error = null) }
            when (val r = repository.changeDealStage(dealId, stage, lostReason)) {
                is Success -> {
                    mutableState.update { it.copy(isSubmitting = false, deal = r.data, showLostReasonDialog = false, pendingStage = null, successMessage = "مرحله تغییر کرد") }
                    refresh()
                }
                is ErrorDetails -> mutableState.update { it.copy(isSubmitting = false, error = r.message) }
            }
        }
    }

    /** Opens the next-action dialog with the deal's current next action. */
    fun openNextActionDialog() = mutableState.update {
        val next = it.deal?.nextAction
        it.copy(showNextActionSheet = true, nextActionType = next?.type ?: "call", nextActionAt = next?.atInput ?: next?.at.orEmpty(), nextActionNote = next?.note.orEmpty())
    }

    fun onNextActionTypeChange(value: String) = mutableState.update { it.copy(nextActionType = value) }
    fun onNextActionAtChange(value: String) = mutableState.update { it.copy(nextActionAt = value) }
    fun onNextActionNoteChange(value: String) = mutableState.update { it.copy(nextActionNote = value) }
    fun dismissNextActionDialog() = mutableState.update { it.copy(showNextActionSheet = false) }

    fun submitNextAction() {
        val s = mutableState.value
        viewModelScope.launch {
            mutableState.update { it.copy(isSubmitting = true, error = null) }
            when (val r = repository.setNextAction(dealId, network.dto.DealNextActionRequest(s.nextActionType, s.nextActionAt, s.nextActionNote))) {
                is Success -> {
                    mutableState.update { it.copy(isSubmitting = false, deal = r.data, showNextActionSheet = false, successMessage = "اقدام بعدی ثبت شد") }
                    refresh()
                }
                is ErrorDetails -> mutableState.update { it.copy(isSubmitting = false, error = r.message) }
            }
        }
    }

    /** The next action done (DealSheetLambda's card). */
    fun completeNextAction() {
        viewModelScope.launch {
            mutableState.update { it.copy(isSubmitting = true, error = null) }
            when (val r = repository.completeNextAction(dealId, "")) {
                is Success -> {
                    mutableState.update { it.copy(isSubmitting = false, deal = r.data, successMessage = "اقدام انجام شد") }
                    refresh()
                }
                is ErrorDetails -> mutableState.update { it.copy(isSubmitting = false, error = r.message) }
            }
        }
    }

    fun openFollowUpDialog() = mutableState.update { it.copy(showFollowUpSheet = true) }
    fun onFollowUpTypeChange(value: String) = mutableState.update { it.copy(followUpType = value) }
    fun onFollowUpNoteChange(value: String) = mutableState.update { it.copy(followUpNote = value) }
    fun onFollowUpNextTypeChange(value: String) = mutableState.update { it.copy(followUpNextType = value) }
    fun onFollowUpNextAtChange(value: String) = mutableState.update { it.copy(followUpNextAt = value) }
    fun onFollowUpNextNoteChange(value: String) = mutableState.update { it.copy(followUpNextNote = value) }
    fun dismissFollowUpDialog() = mutableState.update { it.copy(showFollowUpSheet = false) }

    /** Records the follow-up; the next action goes along only when its type is chosen. */
    fun submitFollowUp() {
        val s = mutableState.value
        val body = network.dto.DealFollowUpRequest(s.followUpType, s.followUpNote, s.followUpNextType.ifBlank { null },
            s.followUpNextAt.ifBlank { null }, s.followUpNextNote.ifBlank { null })
        viewModelScope.launch {
            mutableState.update { it.copy(isSubmitting = true, error = null) }
            when (val r = repository.addFollowUp(dealId, body)) {
                is Success -> {
                    mutableState.update { it.copy(isSubmitting = false, showFollowUpSheet = false, followUpNote = "", followUpNextType = "",
                        followUpNextAt = "", followUpNextNote = "", successMessage = "پیگیری ثبت شد") }
                    refresh()
                }
                is ErrorDetails -> mutableState.update { it.copy(isSubmitting = false, error = r.message) }
            }
        }
    }

    /** A new contract of the type the deal's contracts recommend; once made it opens (ConsumeLongEffect). */
    fun createContractAndOpen() {
        val type = mutableState.value.contractsData?.recommendedType ?: "sale"
        viewModelScope.launch {
            mutableState.update { it.copy(isSubmitting = true, error = null) }
            when (val r = contracts.createContract(type, dealId)) {
                is Success -> {
                    mutableState.update { it.copy(isSubmitting = false, pendingContractDetailId = r.data.id) }
                    loadStagesAndContracts()
                }
                is ErrorDetails -> mutableState.update { it.copy(isSubmitting = false, error = r.message) }
            }
        }
    }

    /** A linked contract opens in the contract screen (ConsumeLongEffect navigates). */
    fun openContractItem(item: network.dto.DealContractItemDto) = mutableState.update { it.copy(pendingContractDetailId = item.id) }

    /** The journey card's main action: its web path through the workspace bridge (ConsumeStringEffect opens the URL). */
    fun handleHeroPrimaryAction() {
        val path = mutableState.value.journey?.primary?.webPath?.takeIf { it.isNotBlank() } ?: return
        viewModelScope.launch {
            when (val r = contracts.workspaceBridge(path)) {
                is Success -> mutableState.update { it.copy(webBridgeUrl = r.data.bridgeUrl) }
                is ErrorDetails -> mutableState.update { it.copy(error = r.message) }
            }
        }
    }

    /**
     * The commission-split dialog (ContractSheetContent's last branch, the first-commit DossierSheetContent in
     * commissionSplitDialog): its save hands the members' shares (ActionRunner kind 9), which are saved; the split as saved
     * replaces commissionData and the dialog closes.
     */
    fun saveCommissionSplits(rows: List<network.dto.DealCommissionSplitSaveRow>) {
        viewModelScope.launch {
            mutableState.update { it.copy(isSubmitting = true, error = null) }
            when (val r = repository.saveCommissionSplits(dealId, rows)) {
                is Success -> mutableState.update { it.copy(isSubmitting = false, commissionData = r.data, showCommissionSheet = false, successMessage = "تقسیم کمیسیون ذخیره شد") }
                is ErrorDetails -> mutableState.update { it.copy(isSubmitting = false, error = r.message) }
            }
        }
    }
    fun dismissCommissionDialog() = mutableState.update { it.copy(showCommissionSheet = false) }

    // === FlagAction's visibility flags (each sets the flag its name says; the edit dialog is the deal editor, the confirm dialog the delete question) ===
    fun setPickerVisible(visible: Boolean) = mutableState.update { it.copy(pickerVisible = visible) }
    fun setMenuExpanded(expanded: Boolean) = mutableState.update { it.copy(menuExpanded = expanded) }
    fun setDetailsDialogVisible(visible: Boolean) = mutableState.update { it.copy(detailsDialogVisible = visible) }
    fun setEditDialogVisible(visible: Boolean) = mutableState.update { it.copy(showEditSheet = visible) }
    fun setSheetVisible(visible: Boolean) = mutableState.update { it.copy(showMoreSheet = visible) }
    fun setFormVisible(visible: Boolean) = mutableState.update { it.copy(formVisible = visible) }
    fun setConfirmDialogVisible(visible: Boolean) = mutableState.update { it.copy(showDeleteDialog = visible) }

    /** The deal's contracts (ScreenActionReference 8, and 9 when a contract action has no wizard path): the contracts tab. */
    fun openContracts() = selectTab(app.sheet.DealTab.CONTRACT)

    // === DealSheetLambda: the sheets it opens, the edit sheet's and the finance sheet's fields ===

    fun showSheet(sheet: ChecklistSheet) {
        when (sheet) {
            ChecklistSheet.BookAppointment -> { openNextActionDialog(); onNextActionTypeChange("meeting") }
            ChecklistSheet.CreateTask -> openNextActionDialog()
            ChecklistSheet.ConfirmDelete -> mutableState.update { it.copy(showDeleteDialog = true, showEditSheet = false, showFinanceSheet = false) }
            ChecklistSheet.Finance -> openFinanceSheet()
        }
    }

    fun onEditTitleChange(value: String) = mutableState.update { it.copy(editTitle = value) }
    fun onEditAmountChange(value: String) = mutableState.update { it.copy(editAmount = value) }
    fun onEditCommissionRateChange(value: String) = mutableState.update { it.copy(editCommissionRate = value) }
    fun onEditNotesChange(value: String) = mutableState.update { it.copy(editNotes = value) }
    fun onEditStageChange(value: String) = mutableState.update { it.copy(editStage = value) }
    fun onEditPropertySelect(propertyId: Long) = mutableState.update { it.copy(editPropertyId = propertyId) }
    fun onEditExpectedCloseDateChange(value: String) = mutableState.update { it.copy(editExpectedCloseDate = value) }
    fun onEditListingTokenChange(value: String) = mutableState.update { it.copy(editListingToken = value) }
    fun onEditProbabilityChange(value: String) = mutableState.update { it.copy(editProbability = value) }
    fun onEditContractNumberChange(value: String) = mutableState.update { it.copy(editContractNumber = value) }
    fun onEditContractAmountChange(value: String) = mutableState.update { it.copy(editContractAmount = value) }
    fun onEditContractDateChange(value: String) = mutableState.update { it.copy(editContractDate = value) }
    fun onEditPropertySearch(query: String) = searchProperties(query)
    fun saveEdit() = saveDeal()

    /** Opens the finance sheet with the deal's figures. */
    fun openFinanceSheet() = mutableState.update {
        val d = it.deal
        it.copy(showFinanceSheet = true, financeDealKind = d?.dealKind ?: "sale", financeCommissionMode = d?.commissionMode ?: "unified",
            financeBuyerRate = d?.buyerCommissionRate?.toString().orEmpty(), financeSellerRate = d?.sellerCommissionRate?.toString().orEmpty(),
            financeBuyerAmount = d?.buyerCommissionAmount?.toString().orEmpty(), financeSellerAmount = d?.sellerCommissionAmount?.toString().orEmpty(),
            financeAdvisorPercent = d?.advisorSharePercent?.toString().orEmpty(), financeAgencyPercent = d?.agencySharePercent?.toString().orEmpty(),
            financeCosts = d?.dealCosts?.toString().orEmpty(), financeReceived = d?.receivedAmount?.toString().orEmpty(),
            financePayoutStatus = d?.payoutStatus ?: "pending", financeNotes = d?.payoutNotes.orEmpty())
    }

    fun dismissFinanceSheet() = mutableState.update { it.copy(showFinanceSheet = false) }
    fun onFinanceDealKindChange(value: String) = mutableState.update { it.copy(financeDealKind = value) }
    fun onFinanceModeChange(value: String) = mutableState.update { it.copy(financeCommissionMode = value) }
    fun onFinanceBuyerRateChange(value: String) = mutableState.update { it.copy(financeBuyerRate = value) }
    fun onFinanceSellerRateChange(value: String) = mutableState.update { it.copy(financeSellerRate = value) }
    fun onFinanceBuyerAmountChange(value: String) = mutableState.update { it.copy(financeBuyerAmount = value) }
    fun onFinanceSellerAmountChange(value: String) = mutableState.update { it.copy(financeSellerAmount = value) }
    fun onFinanceAdvisorPercentChange(value: String) = mutableState.update { it.copy(financeAdvisorPercent = value) }
    fun onFinanceAgencyPercentChange(value: String) = mutableState.update { it.copy(financeAgencyPercent = value) }
    fun onFinanceCostsChange(value: String) = mutableState.update { it.copy(financeCosts = value) }
    fun onFinanceReceivedChange(value: String) = mutableState.update { it.copy(financeReceived = value) }
    fun onFinancePayoutChange(value: String) = mutableState.update { it.copy(financePayoutStatus = value) }
    fun onFinanceNotesChange(value: String) = mutableState.update { it.copy(financeNotes = value) }

    /** Saves the finance sheet (PATCH crm/deals/{id}/finance); the figures are read as numbers, an empty field is not sent. */
    fun saveFinance() {
        val s = mutableState.value
        fun num(v: String) = v.trim().replace(',', '.').ifBlank { null }?.toDoubleOrNull()
        fun amount(v: String) = v.trim().replace(",", "").ifBlank { null }?.toLongOrNull()
        val body = network.dto.DealFinanceSaveRequest(s.financeDealKind, s.financeCommissionMode, num(s.financeBuyerRate), num(s.financeSellerRate),
            amount(s.financeBuyerAmount), amount(s.financeSellerAmount), num(s.financeAdvisorPercent), num(s.financeAgencyPercent),
            amount(s.financeCosts), amount(s.financeReceived), s.financePayoutStatus, s.financeNotes)
        viewModelScope.launch {
            mutableState.update { it.copy(isSubmitting = true, error = null) }
            when (val r = repository.updateFinance(dealId, body)) {
                is Success -> {
                    mutableState.update { it.copy(isSubmitting = false, showFinanceSheet = false, successMessage = "مالی معامله ذخیره شد") }
                    refresh()
                }
                is ErrorDetails -> mutableState.update { it.copy(isSubmitting = false, error = r.message) }
            }
        }
    }

    // === The deal's export (UiActionTask kind 10): the formats, the one picked, the download shared ===

    fun showExportSheet(visible: Boolean) = mutableState.update { it.copy(showExportSheet = visible, pendingExportFormat = null) }
    fun selectExportFormat(format: app.export.ExportFormat) = mutableState.update { it.copy(pendingExportFormat = format) }

    /** Downloads the deal in [format] (GET crm/deals/{id}/export) and shares the file; [state] is the state as the sheet closed. */
    suspend fun exportDeal(context: android.content.Context, format: app.export.ExportFormat, state: DealDetailUiState) {
        val exporter = exportRepository ?: return
        mutableState.update { it.copy(isExporting = true, error = null) }
        when (val r = exporter.downloadExport("crm/deals/$dealId/export", format, emptyMap(), "crm_deal_$dealId." + format.extension, context)) {
            is Success -> {
                app.ui.listing.ErrorMapper.shareFile(context, r.data, format.mimeType(), state.deal?.title ?: "معامله")
                mutableState.update { it.copy(isExporting = false, successMessage = "فایل ${format.displayName} آماده شد") }
            }
            is ErrorDetails -> mutableState.update { it.copy(isExporting = false, error = r.message) }
        }
    }
}
