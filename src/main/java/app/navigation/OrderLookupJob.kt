package app.navigation

import app.api.Success

/** Looks the returned order up when signed in; a paid order renews the licence (ShopRepository does) and is reported. */
class OrderLookupJob(val orderRepository: OrderRepository, val orderId: String) {
    suspend fun run() {
        if (!orderRepository.sessionStore.hasAccessToken()) return
        if (orderRepository.authRepository.ensureFresh() !is Success) return
        val result = orderRepository.shopRepository.checkOrder(orderId)
        if (result is Success) orderRepository._events.emit(result.data.status == "paid")
    }
}
