/*
 * Renders one of five deal-screen pieces from a single callable object: the next-action card, the
 * stage picker, the timeline, the deal edit sheet or the finance sheet. The caller builds it with
 * a view model, a State holding the checklist UI state, the deal and a caseId, then invokes it
 * with a scope, a Composer and an Int. Each invocation reads stateHolder.value afresh, so the
 * content follows the latest UI state, while deal values stay as they were at construction. User
 * actions are forwarded to ChecklistViewModel methods, some of which open another ChecklistSheet
 * through showSheet.
 */
package app.chat.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.deal.components.DealComponents
import app.deal.components.NextActionCard
import app.deal.components.Timeline
import app.deal.sheets.DealEditSheetContent
import app.deal.sheets.StagePickerContent
import app.sheet.FinanceSheetContent
import app.dossier.share.Spacing
import network.dto.DealDto

// Each caseId selects one of the deal screen's list items or bottom sheet contents.
class DealSheetLambda(
    private val viewModel: ChecklistViewModel,
    private val stateHolder: State<ChecklistUiState>,
    private val deal: DealDto,
    private val caseId: Int,
) : (Any, Composer, Int) -> Unit {

    /**
     * Secondary constructor that takes the deal first; it only reorders its arguments into the
     * primary constructor, so both forms build objects with the same fields.
     */
    constructor(
        deal: DealDto,
        viewModel: ChecklistViewModel,
        stateHolder: State<ChecklistUiState>,
        caseId: Int,
    ) : this(viewModel, stateHolder, deal, caseId)

    /**
     * Neither scope nor changed is read; only composer is passed on to the chosen composable, so
     * the output depends on caseId, the current UI state and the deal.
     */
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // Any caseId other than 0 to 3, negative values included, falls to the else branch and
        // renders the finance sheet rather than failing.
        when (caseId) {
            0 -> {
                // Completing the action calls the view model directly, while booking an
                // appointment or creating a task only opens a further sheet. The same isSubmitting
                // flag from the UI state also feeds the stage picker and both sheets.
                DealComponents.NextActionCard(
                    nextAction = deal.nextAction,
                    isCompleting = stateHolder.value.isSubmitting,
                    modifier = Modifier.padding(horizontal = Spacing.i),
                    onComplete = { viewModel.completeNextAction() },
                    onOpenAppointment = { viewModel.showSheet(ChecklistSheet.BookAppointment) },
                    onCreateTask = { viewModel.showSheet(ChecklistSheet.CreateTask) },
                    composer = composer,
                    i = 24_576,
                )
                return Unit
            }
            1 -> {
                // Stages and stage definitions come from the UI state, but the highlighted stage
                // is the deal's stage captured at construction. A picked stage goes to
                // requestStageChange and is not applied here.
                StagePickerContent.StagePicker(
                    composer = composer,
                    stages = stateHolder.value.stages,
                    modifier = Modifier.padding(horizontal = Spacing.i),
                    currentStage = deal.stage,
                    stageDefs = stateHolder.value.stageDefs,
                    isSubmitting = stateHolder.value.isSubmitting,
                    onStageChange = { viewModel.requestStageChange(it) },
                    i = 24_576,
                )
                return Unit
            }
            2 -> {
                // Shows the deal's preview items while the loaded timeline list is empty. For
                // example, before any timeline entry has loaded the preview is used; once the list
                // holds one item, the preview is no longer shown.
                val items = stateHolder.value.timeline.ifEmpty { deal.timelinePreview }
                // A load-more callback is supplied only while timelineHasMore is true; otherwise
                // null is passed.
                DealComponents.Timeline(
                    items = items,
                    modifier = Modifier.padding(top = Spacing.c),
                    onLoadMore = if (stateHolder.value.timelineHasMore) {
                        { viewModel.loadMoreTimeline() }
                    } else {
                        null
                    },
                    composer = composer,
                    i = 0x180,
                )
                return Unit
            }
            3 -> {
                // Each field comes from an edit* value in the UI state, and each change callback
                // writes back through a matching view model method, so edits live in the view
                // model rather than in this object. currentStage uses editStage unless it is
                // blank, then the deal's stage, and an empty string if the deal has no stage.
                // Delete only opens the ConfirmDelete sheet.
                DealEditSheetContent.DealEditSheet(
                    title = stateHolder.value.editTitle,
                    amount = stateHolder.value.editAmount,
                    commissionRate = stateHolder.value.editCommissionRate,
                    notes = stateHolder.value.editNotes,
                    stages = stateHolder.value.stages,
                    currentStage = stateHolder.value.editStage.ifBlank { deal.stage.orEmpty() },
                    propertyQuery = stateHolder.value.propertyPicker,
                    selectedPropertyId = stateHolder.value.editPropertyId,
                    expectedCloseDate = stateHolder.value.editExpectedCloseDate,
                    listingToken = stateHolder.value.editListingToken,
                    probability = stateHolder.value.editProbability,
                    contractNumber = stateHolder.value.editContractNumber,
                    contractAmount = stateHolder.value.editContractAmount,
                    contractDate = stateHolder.value.editContractDate,
                    contractMetadataLocked = stateHolder.value.contractMetadataLocked,
                    isSubmitting = stateHolder.value.isSubmitting,
                    onTitleChange = { viewModel.onEditTitleChange(it) },
                    onAmountChange = { viewModel.onEditAmountChange(it) },
                    onCommissionRateChange = { viewModel.onEditCommissionRateChange(it) },
                    onNotesChange = { viewModel.onEditNotesChange(it) },
                    onStageChange = { viewModel.onEditStageChange(it) },
                    onPropertySelect = { viewModel.onEditPropertySelect(it) },
                    onExpectedCloseDateChange = { viewModel.onEditExpectedCloseDateChange(it) },
                    onListingTokenChange = { viewModel.onEditListingTokenChange(it) },
                    onProbabilityChange = { viewModel.onEditProbabilityChange(it) },
                    onContractNumberChange = { viewModel.onEditContractNumberChange(it) },
                    onContractAmountChange = { viewModel.onEditContractAmountChange(it) },
                    onContractDateChange = { viewModel.onEditContractDateChange(it) },
                    onSave = { viewModel.saveEdit() },
                    onDelete = { viewModel.showSheet(ChecklistSheet.ConfirmDelete) },
                    stageDefs = stateHolder.value.stageDefs,
                    onPropertySearch = { viewModel.onEditPropertySearch(it) },
                    composer = composer,
                    i = 0,
                    i2 = 0,
                    i3 = 0,
                    i4 = 0,
                )
                return Unit
            }
            else -> {
                // grossAmount prefers the contract amount, then the deal amount, then zero. For
                // example, a deal with contractAmount null and amount 250000 passes 250000, and
                // one with both null passes 0L. As in the edit sheet, delete only opens the
                // ConfirmDelete sheet, and each finance field is read from and written back to the
                // UI state through the view model.
                FinanceSheetContent.FinanceSheet(
                    dealKind = stateHolder.value.financeDealKind,
                    commissionMode = stateHolder.value.financeCommissionMode,
                    buyerRate = stateHolder.value.financeBuyerRate,
                    sellerRate = stateHolder.value.financeSellerRate,
                    buyerAmount = stateHolder.value.financeBuyerAmount,
                    sellerAmount = stateHolder.value.financeSellerAmount,
                    advisorPercent = stateHolder.value.financeAdvisorPercent,
                    agencyPercent = stateHolder.value.financeAgencyPercent,
                    costsAmount = stateHolder.value.financeCosts,
                    receivedAmount = stateHolder.value.financeReceived,
                    payoutStatus = stateHolder.value.financePayoutStatus,
                    notes = stateHolder.value.financeNotes,
                    grossAmount = deal.contractAmount ?: deal.amount ?: 0L,
                    isSubmitting = stateHolder.value.isSubmitting,
                    onDealKindChange = { viewModel.onFinanceDealKindChange(it) },
                    onModeChange = { viewModel.onFinanceModeChange(it) },
                    onBuyerRateChange = { viewModel.onFinanceBuyerRateChange(it) },
                    onSellerRateChange = { viewModel.onFinanceSellerRateChange(it) },
                    onBuyerAmountChange = { viewModel.onFinanceBuyerAmountChange(it) },
                    onSellerAmountChange = { viewModel.onFinanceSellerAmountChange(it) },
                    onAdvisorPercentChange = { viewModel.onFinanceAdvisorPercentChange(it) },
                    onAgencyPercentChange = { viewModel.onFinanceAgencyPercentChange(it) },
                    onCostsChange = { viewModel.onFinanceCostsChange(it) },
                    onReceivedChange = { viewModel.onFinanceReceivedChange(it) },
                    onPayoutStatusChange = { viewModel.onFinancePayoutChange(it) },
                    onNotesChange = { viewModel.onFinanceNotesChange(it) },
                    onSave = { viewModel.saveFinance() },
                    onDelete = { viewModel.showSheet(ChecklistSheet.ConfirmDelete) },
                    composer = composer,
                    i = 0,
                    i2 = 0,
                    i3 = 0,
                )
                return Unit
            }
        }
    }
}
