/*
 * Refreshes the deal's journey and then its contracts in two sequential calls, each updating
 * mutableState only on success, so one failing neither blocks nor undoes the other.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

class ProgressUpdateJob(
    private val viewModel: ChecklistViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (val result = viewModel.contracts.loadJourney(viewModel.dealId)) {
            is Success -> viewModel.mutableState.update { it.copy(journey = result.data) }
            is ErrorDetails -> Unit
        }

        // contractMetadataLocked is lifted into its own state field alongside the full contracts
        // data.
        when (val result = viewModel.contracts.getDealContracts(viewModel.dealId)) {
            is Success -> viewModel.mutableState.update {
                it.copy(
                    contractsData = result.data,
                    contractMetadataLocked = result.data.contractMetadataLocked
                )
            }

            is ErrorDetails -> Unit
        }
    }
}
