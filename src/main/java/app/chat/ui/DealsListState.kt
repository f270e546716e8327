package app.chat.ui

import network.dto.PropertyDto

/** The property list of the picker, and the sheet that shares one of them with a team member. */
data class DealsListState(
    val query: String = "",
    val items: List<PropertyDto> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
    val message: String? = null,
    val teamAssignPropertyId: Long? = null,
    val teamAssignMode: String? = null,
    val selectedMemberId: Long? = null,
    val isLoadingTeam: Boolean = false,
    val isSubmitting: Boolean = false,
)
