/*
 * Renders a sheet body chosen by kind: ReminderSheets.ReminderSheet or
 * ShareSheetComposables.ShareSheet. Both read their displayed values from the current uiState
 * value and send every edit back to viewModel through callbacks, so the sheet only shows state it
 * does not change itself. Each callback is cached in its own replace group and is rebuilt only
 * when changedInstance reports a different viewModel.
 */
package app.filing

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import app.sheet.ReminderSheets
import app.ui.sheet.ShareSheetComposables

class SheetContent(
    private val viewModel: FilingDetailViewModel,
    private val uiState: MutableState<UiState>,
    private val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(sheetScope: ColumnScope, composer: Composer, intValue: Int) {
        // kind is fixed at construction, so one instance always shows the same sheet. Any value
        // other than 0, including negatives, selects the share sheet.
        when (kind) {
            0 -> {
                // This skips only when bit 0 is clear, bit 4 is set and the composer is skipping.
                // For example, intValue 16 can skip, while 17 or 0 always builds the form.
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val reminder = uiState.value
                    // Every cache call sits in its own replace group with a distinct key, so each
                    // callback keeps a stable slot. The cached method reference is replaced only
                    // when the viewModel instance changes.
                    composer.startReplaceGroup(1455751255)
                    val onTitleChange: Function1<String, Unit> = composer.cache(composer.changedInstance(viewModel)) { viewModel::onReminderTitleChange }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1455753334)
                    val onNoteChange: Function1<String, Unit> = composer.cache(composer.changedInstance(viewModel)) { viewModel::onReminderNoteChange }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1455755349)
                    // Due-time edits arrive as a Long, while title, note and recurrence edits
                    // arrive as strings.
                    val onDueChange: Function1<Long, Unit> = composer.cache(composer.changedInstance(viewModel)) { viewModel::onReminderDueChange }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1455757564)
                    val onRecurrenceChange: Function1<String, Unit> = composer.cache(composer.changedInstance(viewModel)) { viewModel::onReminderRecurrenceChange }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1455759702)
                    // Both no-argument callbacks receive nothing from the sheet, so any field
                    // values they act on must come from the view model itself.
                    val onDismiss: Function0<Unit> = composer.cache(composer.changedInstance(viewModel)) { viewModel::dismissReminderSheet }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1455761626)
                    val onCreate: Function0<Unit> = composer.cache(composer.changedInstance(viewModel)) { viewModel::createStandaloneReminder }
                    composer.endReplaceGroup()
                    // All field values come from the single uiState read above, so one pass shows
                    // one consistent state. The literal string and the two nulls are fixed
                    // arguments that do not depend on state.
                    ReminderSheets.ReminderSheet(
                        reminder.reminderTitle,
                        reminder.reminderNote,
                        reminder.reminderTime,
                        reminder.reminderRecurrence,
                        reminder.isSavingReminder,
                        "\u06cc\u0627\u062f\u0622\u0648\u0631 \u0622\u06af\u0647\u06cc",
                        null,
                        null,
                        onTitleChange,
                        onNoteChange,
                        onDueChange,
                        onRecurrenceChange,
                        onDismiss,
                        onCreate,
                        composer,
                        196608,
                        0,
                        192,
                    )
                }
            }
            else -> {
                // This uses the same skip rule as the reminder branch: bit 0 clear, bit 4 set, and
                // the composer skipping.
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val share = uiState.value
                    // Thirteen callbacks follow, all cached the same way: eleven edit handlers for
                    // the share fields, one for saving and one for dismissing.
                    composer.startReplaceGroup(1455859101)
                    val onConsultantNameChange: Function1<String, Unit> = composer.cache(composer.changedInstance(viewModel)) { viewModel::onShareConsultantNameChange }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1455861726)
                    val onConsultantPhoneChange: Function1<String, Unit> = composer.cache(composer.changedInstance(viewModel)) { viewModel::onShareConsultantPhoneChange }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1455864349)
                    val onWelcomeMessageChange: Function1<String, Unit> = composer.cache(composer.changedInstance(viewModel)) { viewModel::onShareWelcomeMessageChange }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1455867106)
                    val onDefaultShareMessageChange: Function1<String, Unit> = composer.cache(composer.changedInstance(viewModel)) { viewModel::onShareDefaultShareMessageChange }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1455869661)
                    val onPublicIsActiveChange: Function1<Boolean, Unit> = composer.cache(composer.changedInstance(viewModel)) { viewModel::onSharePublicIsActiveChange }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1455872226)
                    val onPublicShowDivarLinkChange: Function1<Boolean, Unit> = composer.cache(composer.changedInstance(viewModel)) { viewModel::onSharePublicShowDivarLinkChange }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1455875012)
                    val onPublicShowFullAddressChange: Function1<Boolean, Unit> = composer.cache(composer.changedInstance(viewModel)) { viewModel::onSharePublicShowFullAddressChange }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1455877926)
                    val onPublicShowInternalNotesChange: Function1<Boolean, Unit> = composer.cache(composer.changedInstance(viewModel)) { viewModel::onSharePublicShowInternalNotesChange }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1455880962)
                    val onApproximateLocationChange: Function1<Boolean, Unit> = composer.cache(composer.changedInstance(viewModel)) { viewModel::onShareApproximateLocationChange }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1455884072)
                    // The radius callback takes a String even though the neighbouring location
                    // toggle takes a Boolean, so the radius text reaches the view model as
                    // entered.
                    val onApproximateLocationRadiusChange: Function1<String, Unit> = composer.cache(composer.changedInstance(viewModel)) { viewModel::onShareApproximateLocationRadiusChange }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1455887005)
                    val onShowNearbyPoisChange: Function1<Boolean, Unit> = composer.cache(composer.changedInstance(viewModel)) { viewModel::onShareShowNearbyPoisChange }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1455889081)
                    val onSave: Function0<Unit> = composer.cache(composer.changedInstance(viewModel)) { viewModel::savePublicShareSettings }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1455891146)
                    // Unlike the others, this wraps a call in a new lambda instead of using a
                    // method reference. It is still cached, so the same lambda is reused until the
                    // viewModel instance changes.
                    val onDismiss: Function0<Unit> = composer.cache(composer.changedInstance(viewModel)) { { viewModel.dismiss() } }
                    composer.endReplaceGroup()
                    // Arguments pair up by position: first the eleven share values, then isSaving,
                    // then the eleven edit callbacks in the same field order, then save and
                    // dismiss. Adding a field means shifting both runs together.
                    ShareSheetComposables.ShareSheet(
                        share.consultantName,
                        share.consultantPhone,
                        share.welcomeMessage,
                        share.defaultShareMessage,
                        share.isActive,
                        share.showDivarLink,
                        share.showFullAddress,
                        share.showInternalNotes,
                        share.approximateLocation,
                        share.approximateLocationRadiusM,
                        share.showNearbyPois,
                        share.isSaving,
                        onConsultantNameChange,
                        onConsultantPhoneChange,
                        onWelcomeMessageChange,
                        onDefaultShareMessageChange,
                        onPublicIsActiveChange,
                        onPublicShowDivarLinkChange,
                        onPublicShowFullAddressChange,
                        onPublicShowInternalNotesChange,
                        onApproximateLocationChange,
                        onApproximateLocationRadiusChange,
                        onShowNearbyPoisChange,
                        onSave,
                        onDismiss,
                        composer,
                        0,
                        0,
                        0,
                    )
                }
            }
        }
    }
}
