/*
 * Checkout request: planId is required, renewLicenseId and discountCode default to null, and
 * quantity defaults to 1.
 */
package network.dto

import kotlinx.serialization.Serializable
@Serializable(with = ShopCheckoutRequestSerializer::class)
data class ShopCheckoutRequest(
    val planId: Long,
    val renewLicenseId: Long? = null,
    val discountCode: String? = null,
    val quantity: Int = 1,
)
