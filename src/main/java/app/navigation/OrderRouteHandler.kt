/*
 * Handles one deep-link target: for a Plan whose trimmed order id matches the pattern it starts an
 * order lookup, then always navigates and calls onComplete; a null target does neither.
 */
package app.navigation

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import kotlinx.coroutines.launch
import app.ui.listing.SharedWidgets

class OrderRouteHandler(
    val action: DeepLinkTarget?,
    val orderRepository: OrderRepository,
    val navController: NavController,
    val onComplete: () -> Unit
) {
    suspend fun run() {
        if (action == null) return

        if (action is DeepLinkTarget.Plan) {
            val orderId = action.orderId.trim()
            if (OrderRepository.orderIdPattern.matches(orderId)) {
                // Launched in the repository's scope, so navigation does not wait for the lookup.
                orderRepository.viewModelScope.launch { OrderLookupJob(orderRepository, orderId).run() }
            }
        }

        with(SharedWidgets) { navController.navigateToTarget(action) }
        onComplete.invoke()
    }
}
