package network.dto

import kotlinx.serialization.Serializable

/**
 * Request body for opening a support ticket; body may be sent as null.
 */
@Serializable(with = SupportTicketCreateRequestSerializer::class)
data class SupportTicketCreateRequest(
    val subject: String,
    val body: String?,
    // Omitted → "other".
    val category: String = "other",
    // Omitted → "normal".
    val priority: String = "normal",
)
