package network.dto

import kotlinx.serialization.Serializable

/**
 * Only id is required; missing text fields decode as empty strings and createdAt as null.
 */
@Serializable
data class ContractTimelineItemDto(
    val id: Long,
    val eventType: String = "",
    val label: String = "",
    val detail: String = "",
    val createdAt: String? = null,
)
