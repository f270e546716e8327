/*
 * Renders one checklist piece from the current ChecklistUiState and sends user events back to
 * ChecklistViewModel. The branch is fixed at construction, so each instance always draws the same
 * piece. invoke picks one private composable, which reads its fields from state.value and hands
 * them, with view model callbacks, to a shared component. Reading state.value during composition
 * makes Compose redraw that piece whenever the state changes. Every piece passes the shared
 * isSubmitting flag along with its own fields.
 */
package app.chat.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.dossier.share.Spacing
import app.ui.components.followUpSheet
import app.ui.components.lostReasonSheet
import app.ui.components.nextActionSheet
import app.ui.deal.contractsSection
import app.ui.deal.journeyCard
import app.ui.screens2.commissionSplitDialog

// Content of the checklist's lazy items and bottom sheets; branch picks which one is shown.
internal class ContractSheetContent(
    private val branch: Int,
    private val viewModel: ChecklistViewModel,
    private val state: State<ChecklistUiState>
) {

    // scope is the receiver of the lazy item or of the bottom sheet content and is not used
    @Composable
    fun invoke(scope: Any) = when (branch) {
        // Values 0 through 4 each map to one piece; any other Int, negatives included, reaches
        // commissionSplitContent through the else arm.
        0 -> contractsItem()
        1 -> journeyItem()
        2 -> nextActionContent()
        3 -> followUpContent()
        4 -> lostReasonContent()
        else -> commissionSplitContent()
    }

    @Composable
    private fun contractsItem() {
        // Both fields come from the same state object, so the section and its submitting flag
        // reflect one snapshot per recomposition.
        val contracts = state.value.contractsData
        val isSubmitting = state.value.isSubmitting

        contractsSection(
            contracts = contracts,
            isSubmitting = isSubmitting,
            onCreate = { viewModel.createContractAndOpen() },
            onOpenDocument = viewModel::openContractItem
        )
    }

    @Composable
    private fun journeyItem() {
        val journeyData = state.value.journey
        val isSubmitting = state.value.isSubmitting

        journeyCard(
            data = journeyData,
            isSubmitting = isSubmitting,
            onPrimaryAction = { viewModel.handleHeroPrimaryAction() },
            modifier = Modifier.padding(horizontal = Spacing.horizontalPadding)
        )
    }

    @Composable
    private fun nextActionContent() {
        val type = state.value.nextActionType
        // Backticks are needed because when is a Kotlin keyword; the value goes to the sheet as
        // dueAt.
        val `when` = state.value.nextActionAt
        val notes = state.value.nextActionNote
        val isSubmitting = state.value.isSubmitting
        // The sheet keeps no copy of these fields: each edit goes to the view model, and the sheet
        // shows whatever state.value holds on the next recomposition.
        nextActionSheet(
            selectedType = type,
            dueAt = `when`,
            notes = notes,
            isSubmitting = isSubmitting,
            onTypeChange = { viewModel.onNextActionTypeChange(it) },
            onDueChange = { viewModel.onNextActionAtChange(it) },
            onNotesChange = { viewModel.onNextActionNoteChange(it) },
            onSubmit = viewModel::submitNextAction,
            onDismiss = { viewModel.dismissNextActionDialog() },
        )
    }

    @Composable
    private fun followUpContent() {
        val upType = state.value.followUpType
        val upNote = state.value.followUpNote
        // The three followUpNext fields describe the action planned after this follow-up, kept
        // apart from the type and note of the follow-up being recorded.
        val nextType = state.value.followUpNextType
        val nextAt = state.value.followUpNextAt
        val nextNote = state.value.followUpNextNote
        val isSubmitting = state.value.isSubmitting

        followUpSheet(
            type = upType,
            note = upNote,
            nextType = nextType,
            nextAt = nextAt,
            nextNote = nextNote,
            isSubmitting = isSubmitting,
            onTypeChange = { viewModel.onFollowUpTypeChange(it) },
            onNoteChange = { viewModel.onFollowUpNoteChange(it) },
            onNextTypeChange = { viewModel.onFollowUpNextTypeChange(it) },
            onNextAtChange = { viewModel.onFollowUpNextAtChange(it) },
            onNextNoteChange = { viewModel.onFollowUpNextNoteChange(it) },
            onSubmit = viewModel::submitFollowUp,
            onDismiss = { viewModel.dismissFollowUpDialog() },
        )
    }

    @Composable
    private fun lostReasonContent() {
        val reason = state.value.lostReasonInput
        val isSubmitting = state.value.isSubmitting

        // Named arguments let the callbacks be listed in any order, so this order need not match
        // the component's parameters.
        lostReasonSheet(
            reason = reason,
            onConfirm = viewModel::confirmLostReason,
            onDismiss = viewModel::dismissLostReasonDialog,
            onChange = viewModel::onLostReasonChange,
            isSubmitting = isSubmitting
        )
    }

    @Composable
    private fun commissionSplitContent() {
        // commissionData must be non-null whenever this branch is drawn; if it is null, the !!
        // throws a NullPointerException during composition.
        val data = state.value.commissionData!!
        val isSubmitting = state.value.isSubmitting

        commissionSplitDialog(
            data = data,
            isSubmitting = isSubmitting,
            onSave = viewModel::saveCommissionSplits,
            onDismiss = viewModel::dismissCommissionDialog
        )
    }
}
