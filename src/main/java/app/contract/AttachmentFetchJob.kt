package app.contract

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update
import network.dto.WorkspaceBridgeData

/**
 * Loads bridge data for one contract into uiState; an error only sets bridgeDataError and leaves
 * the existing bridgeData as it is.
 */
class AttachmentFetchJob(
    private val store: ContractViewModel2,
    private val contractId: String,
) {
    suspend operator fun invoke() {
        when (val result = store.repository.fetchProfile(contractId)) {
            is Success -> {
                // The cast assumes fetchProfile succeeds with a WorkspaceBridgeData; any other
                // value throws here.
                store.uiState.update {
                    it.copy(
                        bridgeData = (result.value as WorkspaceBridgeData).data,
                    )
                }
            }

            is ErrorDetails -> {
                store.uiState.update {
                    it.copy(
                        bridgeDataError = result.message,
                    )
                }
            }
        }
    }
}
