package app.team.ui

/**
 * Screen state for the advisors list, its filters and the invite-by-phone form.
 */
data class AgencyAdvisorsUiState(
    val advisors: List<Any>,
    val invitations: List<Any>,
    val query: String,
    val statusFilter: String,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val error: String?,
    val showInvite: Boolean,
    val invitePhone: String,
    val inviteSubmitting: Boolean,
    val successMessage: String?,
)
