package app.filing

import network.dto.ListingDetailDto

/**
 * State of the filing (listing) detail screen of FilingDetailViewModel: the loaded listing, its
 * dialogs, the note and contact chosen for sending, and the sending and saving flags.
 */
data class UiState(
    val filing: ListingDetailDto? = null,
    val refreshing: Boolean = false,
    val error: String? = null,
    val message: String? = null,
    val info: String? = null,
    val dialogVisible: Boolean = false,
    val optionsDialogVisible: Boolean = false,
    val deleteDialogVisible: Boolean = false,
    val sendAllDialogVisible: Boolean = false,
    val noteDialogVisible: Boolean = false,
    val note: String = "",
    val selectedContactId: Long? = null,
    val contactPickerVisible: Boolean = false,
    val saving: Boolean = false,
    val enabled: Boolean = true,
    val visible: Boolean = false,
    val isSendingInPerson: Boolean = false,
    val aiMessage: String? = null,
    // The listing's own actions (SaveOwnerInfoAction, loadClassification, SaveContactLambda) as
    // they write them.
    val isLoading: Boolean = false,
    val ownerName: String = "",
    val ownerPhone: String = "",
    val isOwnerDirty: Boolean = false,
    val snackbarMessage: String? = null,
    val isSubmittingClassification: Boolean = false,
    val unlinkingContact: Boolean = false,
    // The note and tag (SaveStateAction) and the public share settings (SaveSettingsAction).
    val tag: String? = null,
    val isNoteSaved: Boolean = false,
    val noteText: String? = null,
    val consultantName: String = "",
    val consultantPhone: String = "",
    val welcomeMessage: String = "",
    val showDivarLink: Boolean = true,
    val showFullAddress: Boolean = false,
    val showInternalNotes: Boolean = false,
    val isActive: Boolean = false,
    val approximateLocation: Boolean = false,
    val approximateLocationRadiusM: String = "500",
    val showNearbyPois: Boolean = false,
    val defaultShareMessage: String = "",
    val isSaving: Boolean = false,
    // The listing editor's form differs from the saved listing (SaveProfileAction clears it once saved).
    val isDirty: Boolean = false,
    val isSettingsDirty: Boolean = false,
    // The AI summary of the listing (loadDetails).
    val isSummaryLoading: Boolean = false,
    val summary: String = "",
    val summaryIsFallback: Boolean = false,
    val summaryModel: String = "",
    val summaryHighlights: List<String> = emptyList(),
    val summaryTip: String = "",
    // The detail section FilingActionHandler's kind 1 opens.
    val section: DetailSection? = null,
    // The listing's share text the WhatsApp button hands to ShareWhatsAppJob, and the personal file SaveFileJob made
    // (ReportIdJob hands its id on once and clears it).
    @JvmField val shareText: String? = null,
    @JvmField val personalPropertyId: Long? = null,
    // The listing's own actions as the first commit's AdEditActionRunner, SubmitReminderAction, SaveActionCoroutine
    // and SaveFileJob write them: the delete and its confirmation, the follow-up reminder dialog, the note editor,
    // the favourite sync, the editor's form, the owner dialog and the copy into the personal files.
    val isDeleting: Boolean = false,
    val isDeleteConfirmVisible: Boolean = false,
    val isReminderDialogVisible: Boolean = false,
    val reminderTitle: String = "",
    val reminderNote: String = "",
    val reminderRecurrence: String = "",
    val reminderTime: Long = 0L,
    val reminderDateText: String = "",
    val isSavingReminder: Boolean = false,
    val isNoteEditing: Boolean = false,
    val noteInput: String = "",
    val tagInput: String = "",
    val isFavoriteUpdating: Boolean = false,
    val isEditMode: Boolean = false,
    val adDetails: AdDetails = AdDetails(),
    val isOwnerDialogVisible: Boolean = false,
    val isSavingToPersonal: Boolean = false,
    // The public page's settings sheet (SheetContent 1) is open.
    val showShareSheet: Boolean = false,
    // The owner-contact edit sheet (DossierSheetContent kind 1): open, and the contact as typed.
    val isContactEditVisible: Boolean = false,
    val details: DossierDetails = DossierDetails(),
) {
    companion object {
        /**
         * The data-class copy as the recovered Java lines call it (Kotlin's copy$default of the first commit's
         * positional state of this screen: 59 fields; a set bit of [mask0]/[mask1] keeps the field). Of those
         * positions only two are known by their callers: 5 (personalPropertyId, ReportIdJob) and 25 (shareText,
         * ShareWhatsAppJob); every other field keeps the state's value.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copyDefault(state: UiState, a0: Any?, a1: Boolean, a2: Boolean, a3: Boolean, a4: Boolean, a5: Any?, a6: Boolean, a7: Boolean, a8: Boolean, a9: Any?, a10: Any?, a11: Boolean, a12: Boolean, a13: Boolean, a14: Boolean, a15: Boolean, a16: Any?, a17: Any?, a18: Any?, a19: Any?, a20: Long, a21: Any?, a22: Any?, a23: Any?, a24: Any?, a25: Any?, a26: Boolean, a27: Boolean, a28: Any?, a29: Boolean, a30: Boolean, a31: Boolean, a32: Any?, a33: Any?, a34: Any?, a35: Boolean, a36: Boolean, a37: Boolean, a38: Boolean, a39: Any?, a40: Boolean, a41: Any?, a42: Boolean, a43: Boolean, a44: Any?, a45: Any?, a46: Boolean, a47: Boolean, a48: Boolean, a49: Any?, a50: Boolean, a51: Boolean, a52: Any?, a53: Any?, a54: Any?, a55: Boolean, a56: Boolean, a57: Boolean, a58: Boolean, mask0: Int, mask1: Int): UiState = state.copy(
            personalPropertyId = if (mask0 and (1 shl 5) == 0) a5 as Long? else state.personalPropertyId,
            shareText = if (mask0 and (1 shl 25) == 0) a25 as String? else state.shareText,
        )
    }
}
