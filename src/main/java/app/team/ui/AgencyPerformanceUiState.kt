/*
 * Immutable snapshot of a performance view: the selected range, the data loaded for it, and
 * loading and error flags.
 */
package app.team.ui

data class AgencyPerformanceUiState(
    val rangeKey: String,
    val members: List<network.dto.AgencyPerformanceMemberDto>,
    val totals: Map<String, Int>,
    val goals: List<network.dto.AgencyTeamGoalDto>,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val error: String?,
)
