package network.dto

import kotlinx.serialization.Serializable

/**
 * All fields are nullable with null defaults, so a caller sets only the parts it needs.
 */
@Serializable
data class DealStagesSaveRequest(
    val definitions: List<DealStageDefDto>? = null,
    val stages: List<String>? = null,
    val preset: String? = null,
    val reset: Boolean? = null,
)
