/*
 * Bundles an agency advisor detail payload with its loading flag and error message.
 */
package app.team.ui

import network.dto.AgencyAdvisorDetailPayload

data class AgencyAdvisorDetailUiState(
    val detail: AgencyAdvisorDetailPayload?,
    val isLoading: Boolean,
    val error: String?,
)
