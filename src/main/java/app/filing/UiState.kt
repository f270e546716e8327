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
    val isSendDialogVisible: Boolean = false,
    val inPersonSchedule: String = "",
    val sendTarget: ListingDetailDto? = null,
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
)
