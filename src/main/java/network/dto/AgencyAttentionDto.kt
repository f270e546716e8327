package network.dto

import kotlinx.serialization.Serializable

/**
 * All fields default to empty or zero, so an object with no keys decodes to an empty entry with
 * count 0.
 */
@Serializable
data class AgencyAttentionDto(
    val kind: String = "",
    val title: String = "",
    val subtitle: String = "",
    val count: Int = 0,
    val level: String = "",
)
