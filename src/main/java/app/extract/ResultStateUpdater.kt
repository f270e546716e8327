package app.extract

import app.api.DeniedResult
import app.api.Idle
import kotlinx.coroutines.flow.update

internal class ResultStateUpdater(
    private val viewModel: ExtractViewModel,
) {
    suspend fun run() {
        // Only the denial message is mirrored into state; Idle clears any earlier message.
        when (val result = viewModel.extractionRepository.refresh()) {
            is DeniedResult -> viewModel.stateFlow.update { it.copy(tokenDeniedMessage = result.message) }
            Idle -> viewModel.stateFlow.update { it.copy(tokenDeniedMessage = null) }
        }
    }
}
