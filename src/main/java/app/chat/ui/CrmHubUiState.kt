package app.chat.ui

/**
 * State class for CRM Hub screen
 */
data class CrmHubUiState(
    val userName: String,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val contactsCount: Int,
    val newLeadsCount: Int,
    val todayTasksCount: Int,
    val overdueCount: Int,
    val activeDealsCount: Int,
    val dealsTotalValue: Long,
    val advisorIncome: Long,
    val propertiesCount: Int,
    val openCasesCount: Int,
)
