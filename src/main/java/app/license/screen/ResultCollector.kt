/*
 * Fetches the dashboard once, and on Success copies its license into loginLabel. update applies
 * the copy atomically against concurrent changes. ErrorDetails leaves the state as it is.
 */
package app.license.screen

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ResultCollector(
    val viewModel: MainViewModel2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.dashboardRepository.fetch()
        when (result) {
            is Success -> {
                viewModel.readOnlyUiState.update { it.copy(loginLabel = result.data.license) }
            }
            is ErrorDetails -> {}
        }
    }
}
