/*
 * Fetches dashboard data once and, on success, stores its params in the owner's state as
 * notificationSettings. An error response leaves the state untouched.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.CoroutineScope
import network.dto.DashboardData

internal class StateUpdateCollector(
    private val owner: ContactSyncViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val response = owner.repository.fetchDashboard()) {
            is Success -> {
                val innerResponse = response.data
                val stateFlow = owner.state
                // Repeats the read, copy and compareAndSet until no other writer changed the state
                // in between, so fields updated concurrently are kept rather than overwritten.
                while (true) {
                    val current = stateFlow.value
                    val newState = current.copy(
                        notificationSettings = (innerResponse as DashboardData).params
                    )
                    if (stateFlow.compareAndSet(current, newState)) break
                }
            }
            is ErrorDetails -> Unit
        }
    }
}
