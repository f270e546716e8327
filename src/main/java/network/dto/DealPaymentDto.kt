package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A payment of a deal (UiActionTask kind 18 opens its deal). */
@Serializable
data class DealPaymentDto(val id: Long = 0L, @SerialName("deal_id") val dealId: Long? = null, val amount: Long? = null)
