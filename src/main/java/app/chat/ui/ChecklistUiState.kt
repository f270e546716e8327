package app.chat.ui

import network.dto.DealDto
import network.dto.DealTimelineItemDto
import network.dto.PropertyDto

/** The deal screen: the deal, its timeline page and the load state. */
data class ChecklistUiState(
    val detail: DealDto? = null,
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val error: String? = null,
    val successMessage: String? = null,
    val journey: List<DealTimelineItemDto> = emptyList(),
    val timelineHasMore: Boolean = false,
    val propertyPicker: List<PropertyDto> = emptyList(),
)
