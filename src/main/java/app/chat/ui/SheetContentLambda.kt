/*
 * Renders the bodies of a contact detail screen's bottom sheets by kind: a note editor, a reminder
 * form, an activity form, and a team assign sheet built from nested sections. Every branch reads
 * the current ContactDetailUiState from the shared MutableState and hands view model callbacks to
 * shared composables. The team sheet nests instances of this same class: the default branch builds
 * a scaffold whose body is kind 5, and kind 5 in turn embeds kinds 3 and 4.
 */
package app.chat.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import app.dispatch.KeyActionHandler
import app.contract.PanelRenderer
import app.dossier.share.AppColors
import app.dossier.share.ColorPalette
import app.dossier.share.TextStyles
import app.dossier.share.Typography
import app.futures.ActivityFormDialog
import app.reminders.CrossfadeContentPlaceholder
import app.ui.listing.KeyEventUtils
import app.ui.listing.ListingScreens
import app.ui.listing.SharedWidgets
import app.ui.screens2.ComposeUi
import app.ui.screens2.NoteSheet
import kotlin.jvm.functions.Function3
import app.bridge.RuntimeBridge

class SheetContentLambda(val viewModel: ContactDetailViewModel, val state: MutableState<ContactDetailUiState>, val kind: Int) : Function3<ColumnScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // kind selects which sheet body or sheet section this lambda renders
        when (kind) {
            0 -> {
                // Values come from state.value during composition, so a change to the held state
                // recomposes this body. Callbacks below are wrapped in remember keyed on
                // viewModel, so recomposition reuses the same function object until the view model
                // changes.
                val noteDraft = state.value.noteDraft
                val noteValidationError = state.value.isSaving
                val onNoteChange = remember(viewModel) { viewModel::onNoteChange }
                val submitNote = remember(viewModel) { viewModel::submitNote }
                val onDismiss = remember(viewModel) { Sequence(viewModel, 13) }
                NoteSheet(0, composer, noteDraft, submitNote, onDismiss, onNoteChange, noteValidationError)
            }
            1 -> {
                val selectedReminderTitle = state.value.reminderTitle
                val remindersList = state.value.reminderNote
                val reminderAt = state.value.reminderDueAt
                val reminderType = state.value.reminderRecurrence
                val noteValidationError = state.value.isSaving
                val noteEditing = state.value.editingReminderId
                // Title and submit label switch on editingReminderId: null means a new reminder,
                // any id means editing an existing one.
                val reminderTitle = if (noteEditing == null) "یادآور جدید" else "ویرایش یادآور"
                val reminderSubmitLabel = if (noteEditing == null) "ثبت یادآور" else "ذخیره تغییرات"
                val editReminderId = state.value.editingReminderId
                // No edit action exists when nothing is being edited; otherwise it is remembered
                // per view model and id, so editing a different reminder creates a new action.
                val onEditReminder = if (editReminderId == null) null else remember(viewModel, editReminderId.toLong()) { LaunchCoroutineAction(viewModel, editReminderId.toLong(), 0) }
                val reminderTitleLabel = remember(viewModel) { viewModel::onReminderTitleChange }
                val reminderNoteLabel = remember(viewModel) { viewModel::onReminderNoteChange }
                val reminderDueAt = remember(viewModel) { viewModel::onReminderDueChange }
                val reminderRecurrenceType = remember(viewModel) { viewModel::onReminderRecurrenceChange }
                val reminderTypeLabel = remember(viewModel) { Sequence(viewModel, 14) }
                val submitReminder = remember(viewModel) { viewModel::submitReminder }
                CrossfadeContentPlaceholder(selectedReminderTitle, remindersList, reminderAt, reminderType, noteValidationError, reminderTitle, reminderSubmitLabel, onEditReminder, reminderTitleLabel, reminderNoteLabel, reminderDueAt, reminderRecurrenceType, reminderTypeLabel, submitReminder, composer, 0, 0, 0)
            }
            2 -> {
                val activityTypeUiModel = state.value.activityType
                val selectedActivityContent = state.value.activityContent
                val selectedDealId = state.value.activityStatus
                val noteValidationError = state.value.isSaving
                val activityType = remember(viewModel) { viewModel::onActivityTypeChange }
                val activityContent = remember(viewModel) { viewModel::onActivityContentChange }
                val dealId = remember(viewModel) { viewModel::onActivityStatusChange }
                // Unlike the others, this handler also keys on state, so a replaced state holder
                // yields a fresh handler.
                val activityStatus = remember(viewModel, state) { KeyActionHandler(viewModel, 5, state) }
                val activityScheduledAt = remember(viewModel) { Sequence(viewModel, 16) }
                ActivityFormDialog(activityTypeUiModel, selectedActivityContent, selectedDealId, noteValidationError, activityType, activityContent, dealId, activityStatus, activityScheduledAt, composer, 0)
            }
            3 -> {
                // While members load, only a caption shows, colored by the dark theme check; the
                // picker appears once loading ends.
                if (state.value.isTeamMembersLoading) {
                    Text("در حال بارگذاری اعضا…", color = if (ListingScreens.isDarkTheme(composer)) ColorPalette.colorFocus else AppColors.colorTint, style = TextStyles.captionStyle)
                } else {
                    val teamMemberUiModels = state.value.teamMembers
                    val assignedMemberUserId = state.value.selectedTeamMemberId
                    val onTeamMemberSelect = remember(viewModel) { viewModel::onTeamMemberSelect }
                    ComposeUi.TeamMemberPicker(teamMemberUiModels, assignedMemberUserId, onTeamMemberSelect, null, "عضوی برای تخصیص یافت نشد", composer, 24576)
                }
            }
            4 -> {
                val teamTransferNoteDraft = state.value.teamTransferNote
                val teamTransferNote = remember(viewModel) { viewModel::onTeamTransferNoteChange }
                val teamTransferNoteLabel = "توضیح اختیاری"
                // The field shows teamTransferNote from state, and each edit goes to
                // onTeamTransferNoteChange.
                KeyEventUtils.DfTextField(teamTransferNoteDraft, teamTransferNote, null, teamTransferNoteLabel, null, null, null, false, false, false, 2, 0, null, null, null, null, null, composer, 805309440, 6, 129524)
            }
            5 -> {
                // Each nested section gets its own SheetContentLambda wrapped by
                // rememberComposableLambda under a distinct key, so the member picker and the note
                // field keep separate composable identities.
                SharedWidgets.TorvaZaSection("عضو تیم", null, rememberComposableLambda(-892873434, true, SheetContentLambda(viewModel, state, 3)), composer, 390)
                // The transfer note section appears only when teamAssignMode equals "transfer"
                // exactly; any other value shows the member section alone.
                if (state.value.teamAssignMode == "transfer") {
                    SharedWidgets.TorvaZaSection("یادداشت انتقال", null, rememberComposableLambda(211375681, true, SheetContentLambda(viewModel, state, 4)), composer, 390)
                }
            }
            else -> {
                // Title and subtitle use the same exact "transfer" check as kind 5, so header and
                // body agree on the mode.
                val teamAssignTitle = if (state.value.teamAssignMode == "transfer") "انتقال پرونده" else "تخصیص به تیم"
                val teamAssignSubtitle = if (state.value.teamAssignMode == "transfer") "مالکیت مخاطب به عضو دیگر منتقل می\u200cشود" else "مخاطب با مشاور هم\u200cرسانی و تخصیص می\u200cشود"
                val teamAssignAccent = Typography.teamIcon
                // dismissTeamAssign is remembered per view model and handed to the scaffold.
                val teamAssignConfirmLabel = remember(viewModel) { viewModel::dismissTeamAssign }
                // The scaffold takes a PanelRenderer for one slot and kind 5 of this class for its
                // body, which starts the nested chain.
                SharedWidgets.TorvaZaScaffold(teamAssignTitle, null, teamAssignSubtitle, null, teamAssignAccent, null, 0L, 0L, teamAssignConfirmLabel, false, 0.0f, rememberComposableLambda(-60043024, true, PanelRenderer(viewModel, 2, state)), rememberComposableLambda(1075809695, true, SheetContentLambda(viewModel, state, 5)), composer, 24576, 432, 1770)
            }
        }
    }
}
