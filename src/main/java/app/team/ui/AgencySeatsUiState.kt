/*
 * Immutable state for a seats view: the loaded payload, loading and submit flags, one-shot
 * messages, and the advisor picked for assignment.
 */
package app.team.ui

import network.dto.AgencyAdvisorDto
import network.dto.AgencySeatsPayload

/**
 * With every default, nothing is loaded, no messages are pending and the assign dialog is off.
 */
data class AgencySeatsUiState(
    val payload: AgencySeatsPayload? = null,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val error: String? = null,
    val successMessage: String? = null,
    val assignTarget: AgencyAdvisorDto? = null,
    val showAssign: Boolean = false,
    val isSubmitting: Boolean = false,
)
