package network.dto

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a missing key decodes as empty text or zero.
 */
@Serializable
internal data class DealFinancePayoutDto(
     val status: String = "",
     val label: String = "",
     val count: Int = 0,
     val amount: Long = 0,
     val received: Long = 0,
)
