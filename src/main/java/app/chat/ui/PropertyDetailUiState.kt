package app.chat.ui

import network.dto.NearbyPoisPayloadDto
import network.dto.PropertyDetailData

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
)
