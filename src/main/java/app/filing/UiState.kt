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
)
