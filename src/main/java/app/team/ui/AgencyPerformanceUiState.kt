package app.team.ui

/**
 * Screen state for agency performance; totals are keyed by name, goals and members come from one
 * payload.
 */
data class AgencyPerformanceUiState(
    val rangeKey: String,
    val members: List<app.team.AgencyMemberStatsDto>,
    val totals: Map<String, Long>,
    val goals: List<app.team.AgencyGoalDto>,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val error: String?,
)
