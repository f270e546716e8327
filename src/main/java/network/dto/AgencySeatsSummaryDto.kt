package network.dto

import kotlinx.serialization.Serializable

/**
 * Every count defaults to 0 and text to empty, so missing fields never fail decoding.
 */
@Serializable
data class AgencySeatsSummaryDto (
    val total: Int = 0,
    val assigned: Int = 0,
    val available: Int = 0,
    val purchased: Int = 0,
    val expiresAt: String = "",
    val status: String = ""
)
