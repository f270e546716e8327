/*
 * Holds one immutable snapshot of the support-ticket screen: the fetched list and stats, loading
 * flags, search and filter inputs, the create-ticket draft, messages and a navigation target.
 */
package app.support

import network.dto.SupportTicketDto
import network.dto.SupportTicketStatsDto

/**
 * The draft defaults "", "other" and "normal" are the same values that closing the create dialog
 * restores.
 */
data class SupportTicketsUiState(
    val tickets: List<SupportTicketDto> = emptyList(),
    val stats: SupportTicketStatsDto = SupportTicketStatsDto(),
    val total: Int = 0,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isSubmitting: Boolean = false,
    val showCreateDialog: Boolean = false,
    val searchQuery: String = "",
    val statusFilter: TicketStatusFilter = TicketStatusFilter.All,
    val subject: String = "",
    val body: String = "",
    val category: String = "other",
    val priority: String = "normal",
    val error: String? = null,
    val successMessage: String? = null,
    val navigateToTicketId: Long? = null,
)
