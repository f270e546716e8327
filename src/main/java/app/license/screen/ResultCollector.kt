package app.license.screen

import app.data.Error
import app.api.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ResultCollector(
    val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.dashboardRepository.fetch()
        // An Error result leaves the state untouched and nothing is reported.
        when (result) {
            is Success -> {
                // Only loginLabel changes; update retries the copy if the state changed
                // concurrently.
                viewModel.readOnlyUiState.update { it.copy(loginLabel = result.data.license) }
            }
            is Error -> {}
        }
    }
}
