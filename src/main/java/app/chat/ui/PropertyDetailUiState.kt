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
    /** The property's copy is being made (EditorActionRef 11, StatusRefreshCoroutine). */
    val isDuplicating: Boolean = false,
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
    // The folders sheet (ProjectFlagAction 19 opens it, 3 closes it)
    val showFolderSheet: Boolean = false,
    // The property's flags and external codes as BrowserStateUpdater kinds 15-20, 23, 25-27 and its default set them
    // (no screen of this tree reads them)
    val isVerified: Boolean = false,
    val customLabel: String = "",
    val customLabelEnabled: Boolean = false,
    val isPublic: Boolean = false,
    val isFeatured: Boolean = false,
    val isArchived: Boolean = false,
    val externalId: String = "",
    val summaryEnabled: Boolean = false,
    val externalUrl: String = "",
    val externalCode: String = "",
    val isSynced: Boolean = false,
) {
    /**
     * The names the first-commit PropertyFormBottomSheet reads: the public page's radius (SaveSettingsLambda's shareKmRadius),
     * and the owner sheet's picked contact id, name and phone (the three inputs ConnectOwnerJob empties).
     */
    val shareApproximateLocationRadius: String get() = shareKmRadius
    val linkContactId: String get() = contactQuery
    val linkContactName: String get() = unitCode
    val linkContactPhone: String get() = ownerName

    companion object {
        /**
         * The state's copy as the first commit's ProjectFlagAction calls it (Kotlin's copy with defaults): the argument at
         * position i replaces its field where bit i of [mask0]/[mask1] (positions 32 and up) is clear. The positions the callers
         * change are 9 (the summary's points open), 19 (the confirm dialog) and 57 (the loaded team shares); every other
         * field is kept.
         */
        @JvmStatic
        fun copyWithDefaults(
            state: PropertyDetailUiState,
            a0: Any?,
        a1: Any?,
        a2: Any?,
        a3: Any?,
        a4: Any?,
        a5: Any?,
        a6: Any?,
        a7: Any?,
        a8: Any?,
        a9: Any?,
        a10: Any?,
        a11: Any?,
        a12: Any?,
        a13: Any?,
        a14: Any?,
        a15: Any?,
        a16: Any?,
        a17: Any?,
        a18: Any?,
        a19: Any?,
        a20: Any?,
        a21: Any?,
        a22: Any?,
        a23: Any?,
        a24: Any?,
        a25: Any?,
        a26: Any?,
        a27: Any?,
        a28: Any?,
        a29: Any?,
        a30: Any?,
        a31: Any?,
        a32: Any?,
        a33: Any?,
        a34: Any?,
        a35: Any?,
        a36: Any?,
        a37: Any?,
        a38: Any?,
        a39: Any?,
        a40: Any?,
        a41: Any?,
        a42: Any?,
        a43: Any?,
        a44: Any?,
        a45: Any?,
        a46: Any?,
        a47: Any?,
        a48: Any?,
        a49: Any?,
        a50: Any?,
        a51: Any?,
        a52: Any?,
        a53: Any?,
        a54: Any?,
        a55: Any?,
        a56: Any?,
        a57: Any?,
        a58: Any?,
            mask0: Int,
            mask1: Int
        ): PropertyDetailUiState {
            val a = arrayOf<Any?>(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19, a20, a21, a22, a23, a24, a25, a26, a27, a28, a29, a30, a31, a32, a33, a34, a35, a36, a37, a38, a39, a40, a41, a42, a43, a44, a45, a46, a47, a48, a49, a50, a51, a52, a53, a54, a55, a56, a57, a58)
            var s = state
            for (i in a.indices) {
                val kept = if (i < 32) (mask0 shr i) and 1 == 1 else (mask1 shr (i - 32)) and 1 == 1
                if (kept) continue
                s = when (i) {
                    9 -> s.copy(isSummaryExpanded = a[i] as Boolean)
                    19 -> s.copy(showConfirmDialog = a[i] as Boolean)
                    57 -> s.copy(teamShares = a[i] as PropertyTeamSharesData?)
                    else -> s
                }
            }
            return s
        }
    }
}
