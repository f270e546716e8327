package app.contract

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

/**
 * Opens the web workspace bridge for a path of one contract: its URL goes into webBridgeUrl; an
 * error only sets errorMessage.
 */
class AttachmentFetchJob(
    private val store: ContractDetailViewModel,
    private val contractId: String,
) {
    suspend operator fun invoke() {
        when (val result = store.repository.workspaceBridge(contractId)) {
            is Success -> {
                store.mutableState.update {
                    it.copy(
                        webBridgeUrl = result.data.bridgeUrl,
                    )
                }
            }

            is ErrorDetails -> {
                store.mutableState.update {
                    it.copy(
                        errorMessage = result.message,
                    )
                }
            }
        }
    }
}
