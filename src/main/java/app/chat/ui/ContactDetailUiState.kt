package app.chat.ui

import app.sheet.ContactEditBuilderState
import app.sheet.ContactEditMoneyState
import app.sheet.ContactEditPrefsState
import network.dto.ContactDetailData
import network.dto.ListingDto
import network.dto.PropertyMatchDto
import network.dto.TeamMemberDto

/**
 * State of the contact detail screen (ContactDetailViewModel): the loaded contact, its edit form
 * (the fields of ContactEditFieldsSnapshot), the filing (note) dialog, matches, listing results
 * for the contact's need, and the dialogs. Fields are positional in the view model's first state.
 */
data class ContactDetailUiState(
    val contact: ContactDetailData?,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val saving: Boolean,
    val message: String?,
    val error: String?,
    val isEditing: Boolean,
    val flagsReset: Boolean,
    val editTarget: Long?,
    val showAssignDialog: Boolean,
    val showReminderDialog: Boolean,
    val editTitle: String,
    val editText: String,
    val editNote: String,
    val reminderAt: Long,
    val address: String,
    val name: String,
    val phone: String,
    val phoneAlt: String,
    val email: String,
    val job: String,
    val company: String,
    val nationalId: String,
    val leaseDeadline: String,
    val source: String,
    val limit: Int,
    val status: String,
    val customerType: String,
    val priority: String,
    val moneyState: ContactEditMoneyState,
    val prefsState: ContactEditPrefsState,
    val builderState: ContactEditBuilderState,
    val notes: String,
    val salespeopleOptions: Set<String>,
    val userRolesSnapshot: Map<String, String>,
    val matches: List<PropertyMatchDto>,
    val isSuggestDialogOpen: Boolean,
    val suggestNote: String,
    val filingType: String,
    val filingStatus: String,
    val showFilingDialog: Boolean,
    val assetOptionsError: String,
    val resultsPage: Int,
    val tenantResults: List<ListingDto>,
    val findings: List<PropertyMatchDto>,
    val nextResultsUrl: String?,
    val resultsError: String,
    val resultsQuery: String,
    val selectedTenant: ListingDto?,
    val resultsLoadingMore: Boolean,
    val selectedMatches: List<PropertyMatchDto>,
    val expanded: Boolean,
    val isUploading: Boolean,
    val pendingSearch: List<ListingDto>?,
    val searching: Boolean,
    val whatsappText: String?,
    val searchFailed: Boolean,
    val searchQuery: String,
    val matchesLoading: Boolean,
    val showDiscardDialog: Boolean,
    val assignMode: String,
    val teamMemberIds: List<Long>,
    val selectedMemberId: Long?,
    val tenantQuery: String,
    val isDeleting: Boolean,
    val isLoadingMatches: Boolean = false,
    val refreshRequested: Boolean = false,
    /** The teammates the assign dialog offers (StateUpdateJob loads them; teamMemberIds are their ids). */
    val teamMembers: List<TeamMemberDto> = emptyList(),
    /** A phone number typed for the contact (ActionDispatcher 13 registers it as the second phone). */
    val numberInput: String = "",
    /** The share offered after the contact's suggestions are saved (SaveRecordHandler), until sent or closed. */
    val pendingSocialShare: PendingSocialShare? = null,
    /** The user's data sets (DelayedLoadCoroutine), a data set's listings (LoadPageCoroutine), the one picked by its token to send. */
    val filings: List<network.dto.DatasetDto> = emptyList(),
    val listings: List<ListingDto> = emptyList(),
    val selectedListingId: String? = null,
    val isLoadingListings: Boolean = false,
    /** The user's own neighbourhoods (CrmRepository.loadNeighborhoods), the edit form's neighbourhood picker's choices. */
    val neighborhoodOptions: List<String> = emptyList(),
)
