package app.api

import app.flow.SessionStore
import app.ui.listing.ErrorMapper
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement
import network.dto.ApiService
import network.dto.ShopCheckoutData
import network.dto.ShopCheckoutRequest
import network.dto.ShopDiscountPreviewData
import network.dto.ShopDiscountPreviewRequest
import network.dto.ShopOrderStatusData
import network.dto.ShopPlansData

/**
 * The shop: plans, price and discount previews, checkout and the outcome of the order sent to
 * payment (its id is kept in the session until the order is paid, failed or cancelled).
 */
class ShopRepository(
    private val api: ApiService,
    private val sessionStore: SessionStore,
    private val json: Json,
    private val licenseRepository: LicenseRepository,
) {
    suspend fun loadPlans(): RepositoryResult<ShopPlansData> = try {
        val env = api.getShopPlans()
        if (env.ok) Success(env.data?.let { json.decodeFromJsonElement<ShopPlansData?>(it) } ?: error("Empty API data"))
        else ErrorDetails(ErrorMapper.messageFor(env.code, env.error, "دریافت پلن\u200cها ناموفق بود"), env.code)
    } catch (e: Exception) {
        ErrorMapper.fromException("خطای شبکه", e)
    }

    /** The price of [quantity] licences of the plan, without a discount code. */
    suspend fun previewPrice(planId: Long, quantity: Int): RepositoryResult<ShopDiscountPreviewData> =
        previewDiscount(planId, "", quantity)

    suspend fun previewDiscount(planId: Long, discountCode: String, quantity: Int): RepositoryResult<ShopDiscountPreviewData> = try {
        val env = api.applyShopDiscount(ShopDiscountPreviewRequest(planId = planId, discountCode = discountCode.trim(), quantity = quantity))
        if (env.ok) Success(env.data?.let { json.decodeFromJsonElement<ShopDiscountPreviewData?>(it) } ?: error("Empty API data"))
        else ErrorDetails(ErrorMapper.messageFor(env.code, env.error, "کد تخفیف معتبر نیست"), env.code)
    } catch (e: Exception) {
        ErrorMapper.fromException("خطای شبکه", e)
    }

    /** Creates (or reuses) the order; its id is kept so its payment can be checked later. */
    suspend fun checkout(planId: Long, renewLicenseId: Long?, discountCode: String?, quantity: Int): RepositoryResult<ShopCheckoutData> = try {
        val env = api.checkout(ShopCheckoutRequest(planId = planId, renewLicenseId = renewLicenseId, discountCode = discountCode, quantity = quantity))
        if (env.ok) {
            val data = env.data?.let { json.decodeFromJsonElement<ShopCheckoutData?>(it) } ?: error("Empty API data")
            sessionStore.setPendingOrderId(data.orderId)
            Success(data)
        } else ErrorDetails(ErrorMapper.messageFor(env.code, env.error, "ایجاد سفارش ناموفق بود"), env.code)
    } catch (e: Exception) {
        ErrorMapper.fromException("خطای شبکه", e)
    }

    /** The state of the order sent to payment; null data when there is none. */
    suspend fun checkOrderStatus(): RepositoryResult<ShopOrderStatusData?> {
        val orderId = sessionStore.getPendingOrderId() ?: return Success(null)
        return checkOrder(orderId)
    }

    /** Asks the server for the order; once it is settled it is no longer pending, and a paid one renews the licence. */
    suspend fun checkOrder(orderId: String): RepositoryResult<ShopOrderStatusData> = try {
        val env = api.submitShopOrder(orderId)
        if (env.ok) {
            val data = env.data?.let { json.decodeFromJsonElement<ShopOrderStatusData?>(it) } ?: error("Empty API data")
            if (data.status != "pending") sessionStore.setPendingOrderId(null)
            if (data.status == "paid") licenseRepository.refresh()
            Success(data)
        } else ErrorDetails(ErrorMapper.messageFor(env.code, env.error, "بررسی سفارش ناموفق بود"), env.code)
    } catch (e: Exception) {
        ErrorMapper.fromException("بررسی پرداخت ناموفق بود. اتصال را بررسی کنید.", e)
    }
}
