package network.dto

import kotlinx.serialization.Serializable

/**
 * Every field is optional and defaults to null, so an empty JSON object decodes to an instance
 * with all four fields null.
 */
@Serializable
data class DealLastFollowUpDto(val type: String? = null, val label: String? = null, val note: String? = null, val at: String? = null)
