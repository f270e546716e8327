package network.dto

/**
 * The deals side of the dashboard as CustomerFormViewModel shows it: deals still open, properties
 * with no deal yet, the overview's log lines, and the error of the load, if any.
 */
data class DashboardResultDto(
    val pendingDeals: List<DealDto> = emptyList(),
    val propertiesNeedingDeals: List<PropertyDto> = emptyList(),
    val aiOverview: AiOverview = AiOverview(),
    val error: String? = null
) {
    data class AiOverview(val logs: List<LogItem> = emptyList())

    data class LogItem(val type: String, val message: String)
}
