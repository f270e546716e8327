package app.extract

import app.api.DeniedResult
import app.api.Allowed
import kotlinx.coroutines.flow.update

internal class ResultStateUpdater(
    private val viewModel: DashboardViewModel,
) {
    suspend fun run() {
        // Only the denial message is mirrored into state; Allowed clears any earlier message.
        when (val result = viewModel.extractionRepository.checkLicense()) {
            is DeniedResult -> viewModel.stateFlow.update { it.copy(tokenDeniedMessage = result.message) }
            Allowed -> viewModel.stateFlow.update { it.copy(tokenDeniedMessage = null) }
        }
    }
}
