package network.dto

@Q4.e_2
data class ShopCheckoutRequest(
    val planId: Long,
    val renewLicenseId: Long? = null,
    val discountCode: String? = null,
    val quantity: Int = 1,
)
