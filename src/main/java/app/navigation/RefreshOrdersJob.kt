/*
 * Suspends while collecting the repository's events, passing each one to StateUpdater(15) bound to
 * listState.
 */
package app.navigation

import app.dispatch.StateUpdater
import androidx.compose.runtime.State

class RefreshOrdersJob(
    val orderRepository: OrderRepository,
    val listState: State<Any?>
) {
    suspend fun run() {
        orderRepository.events.collect(StateUpdater(15, listState))
    }
}
