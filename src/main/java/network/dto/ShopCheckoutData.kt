/*
 * Holds a checkout result whose properties map to snake_case serial names, encoded through
 * ShopCheckoutDataSerializer.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * orderId alone has no default value; quantity defaults to 1.
 */
@Serializable(with = ShopCheckoutDataSerializer::class)
data class ShopCheckoutData(
  @SerialName("order_id") val orderId: String,
  val status: String? = null,
  val amount: Long? = null,
  val quantity: Int = 1,
  @SerialName("plan_name") val planName: String? = null,
  @SerialName("pay_url") val payUrl: String? = null,
  val reused: Boolean = false,
  @SerialName("return_scheme") val returnScheme: String? = null,
)
