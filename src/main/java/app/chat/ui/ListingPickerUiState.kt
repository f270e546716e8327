package app.chat.ui

import network.dto.ListingDto

/** The listings a picker offers (LazyListContent2's other index draws one row per listing, keyed by its token). */
data class ListingPickerUiState(
    val listings: List<ListingDto> = emptyList(),
)
