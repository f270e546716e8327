package app.team.ui

import network.dto.AgencyAdvisorDto
import network.dto.AgencySeatsPayload

/**
 * Seats screen state; payload is null until the first load, and assignTarget pairs with showAssign
 * for the assign dialog.
 */
data class AgencySeatsUiState(
    val payload: AgencySeatsPayload?,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val error: String?,
    val successMessage: String?,
    val assignTarget: AgencyAdvisorDto?,
    val showAssign: Boolean,
    val isSubmitting: Boolean,
)
