package app.chat.ui

import network.dto.NearbyPoisPayloadDto
import network.dto.PropertyContactMatchesData
import network.dto.PropertyDetailData
import network.dto.PropertyDto
import network.dto.PropertyTeamSharesData

/** The property screen: the loaded detail, the open tab, the inline notes, the nearby places and the AI summary. */
data class PropertyDetailUiState(
    val isLoading: Boolean = true,
    val error: String? = null,
    val detail: PropertyDetailData? = null,
    val selectedTab: PropertyDetailTab = PropertyDetailTab.Info,
    val inlineNotes: String = "",
    val isSavingInlineNotes: Boolean = false,
    val isActionLoading: Boolean = false,
    val actionError: String? = null,
    val infoMessage: String? = null,
    val showConfirmDialog: Boolean = false,
    val nearbyPois: NearbyPoisPayloadDto = NearbyPoisPayloadDto(),
    val isNearbyPoisLoading: Boolean = false,
    val nearbyPoisError: String? = null,
    val isSummarizing: Boolean = false,
    val isSummaryExpanded: Boolean = false,
    val summary: String? = null,
    val summaryItems: List<String> = emptyList(),
    val summaryError: String? = null,
    // Inline notes (SaveSettingsAction), location (SaveLocationAction), nearby places (ResultStateCollector)
    val isSaving: Boolean = false,
    val successMessage: String? = null,
    val errorMessage: String? = null,
    val isSubmitting: Boolean = false,
    val locationError: String? = null,
    val showLocationPicker: Boolean = false,
    // Team shares (ReloadCoroutine2, FileShareUpdater, ItemDeleteUpdater)
    val teamShares: PropertyTeamSharesData? = null,
    val isLoadingTeamShares: Boolean = false,
    val shareQuery: String = "",
    val docLibraryMessage: String? = null,
    // Public share settings (SaveSettingsLambda)
    val isSettingsUpdating: Boolean = false,
    val showShareSettingsSheet: Boolean = false,
    val shareConsultantName: String = "",
    val shareConsultantPhone: String = "",
    val shareWelcomeMessage: String = "",
    val sharePublicShowDivarLink: Boolean = true,
    val sharePublicShowFullAddress: Boolean = false,
    val sharePublicShowInternalNotes: Boolean = false,
    val sharePublicIsActive: Boolean = true,
    val shareApproximateLocation: Boolean = false,
    val shareKmRadius: String = "",
    val shareShowNearbyPois: Boolean = false,
    val shareDefaultShareMessage: String = "",
    // Images (ImageUploadCoroutine): the loaded property, its upload flag and message
    val details: PropertyDto = PropertyDto(0L, ""),
    val isUploadingImages: Boolean = false,
    val message: String? = null,
    // Folder membership (ToggleCoroutine)
    val isFlyerLoading: Boolean = false,
    val flyerMessage: String? = null,
    val flyerError: String? = null,
    // Connecting an owner (ConnectOwnerJob): the sheet's contact search and its two inputs, the name and the phone
    val isConnecting: Boolean = false,
    val connectSuccess: String? = null,
    val showConnectSheet: Boolean = false,
    val contactQuery: String = "",
    val unitCode: String = "",
    val ownerName: String = "",
    // The edit form (FormSubmitJob): its fields, and whether it is open
    val editForm: PropertyFormState = PropertyFormState(),
    val editOpen: Boolean = false,
    // The property's load (EditStateUpdater): a reload keeps the shown detail; the form as loaded (the draft's base)
    // and the nearby places the detail came with
    val isRefreshing: Boolean = false,
    val editBaseContent: PropertyFormState = PropertyFormState(),
    val initialPayload: NearbyPoisPayloadDto? = null,
    // Contacts matching the property (RefreshDealsCoroutine): the list, its loading and error, and whether the list is open
    val deals: PropertyContactMatchesData? = null,
    val dealsLoading: Boolean = false,
    val dealsError: String? = null,
    val showContactMatchesSheet: Boolean = false,
    // Suggesting the property to the matching contacts (SuggestCustomersJob): the request running, the suggestion opened,
    // the server's answer (kept when nothing is to be shared) and the share offered.
    val isSuggestSearching: Boolean = false,
    val suggestionViewer: network.dto.ContactSuggestionItemDto? = null,
    val suggestResult: network.dto.ContactSuggestResponse? = null,
    val pendingShare: PendingSocialShare? = null,
)
