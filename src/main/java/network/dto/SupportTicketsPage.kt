package network.dto

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty JSON object decodes to an empty page with a total of
 * zero.
 */
@Serializable
data class SupportTicketsPage(
    val tickets: List<SupportTicket> = emptyList(),
    val stats: SupportTicketStatsDto = SupportTicketStatsDto(),
    val total: Int = 0,
)
