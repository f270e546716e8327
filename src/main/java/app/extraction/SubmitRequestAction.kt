/*
 * Creates a cloud extraction from a state snapshot and then follows its progress. A success stores
 * the job id as trackingId, refreshes the list and starts a poll that replaces any earlier one. A
 * failure clears isSubmitting and shows the message. The poll updates the matching list entry and
 * reloads the list once the job reaches a final status.
 */
package app.extraction

import androidx.lifecycle.viewModelScope
import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.CloudExtractionCreateRequest

internal class SubmitRequestAction(
    private val viewModel: ExtractionViewModel,
    private val stateSnapshot: ExtractionUiState
) {
    suspend fun submit() {
        viewModel.state.update { it.copy(isSubmitting = true, errorMessage = null) }
        // Example: "abc" gives 200, "5" gives 10, "1000" gives 500, and "300" stays 300.
        val result = viewModel.repository.createCloudExtraction(
            CloudExtractionCreateRequest(
                maxItems = stateSnapshot.maxItems.toIntOrNull()?.coerceIn(MIN_ITEMS, MAX_ITEMS) ?: DEFAULT_ITEMS,
                cityId = stateSnapshot.cityId,
                category = stateSnapshot.searchQuery,
                cityName = stateSnapshot.cityName,
                categoryLabel = stateSnapshot.categoryLabel
            )
        )
        when (result) {
            is Success -> {
                val job = result.data
                val jobId = job.id
                viewModel.state.update { it.copy(isSubmitting = false, successMessage = SUBMITTED_LABEL, trackingId = jobId) }
                viewModel.loadItems()
                // Cancelling first stops an older job's poll from writing to the list alongside
                // the new one.
                viewModel.pollJob?.cancel()
                // Polls the submitted job until it finishes or the attempts run out.
                viewModel.pollJob = viewModel.viewModelScope.launch {
                    // At most 60 checks 3000 ms apart, about three minutes, then polling stops
                    // silently.
                    repeat(POLL_ATTEMPTS) {
                        delay(POLL_DELAY_MS)
                        // Poll errors are ignored and still use up an attempt.
                        when (val poll = viewModel.repository.getCloudExtraction(jobId)) {
                            is Success -> {
                                val polled = poll.data
                                // Replaces the entry with the same id. The polled job is added
                                // only when the list is empty; a non-empty list without that id is
                                // left unchanged.
                                viewModel.state.update { current ->
                                    current.copy(recent = current.recent.map { if (it.id == polled.id) polled else it }
                                        .ifEmpty { listOf(polled) })
                                }
                                // Only "success" and "failed" end the loop early, after a full
                                // reload.
                                if (polled.status == "success" || polled.status == "failed") { viewModel.loadItems(); return@launch }
                            }
                            is ErrorDetails -> {}
                        }
                    }
                }
            }
            is ErrorDetails -> viewModel.state.update { it.copy(isSubmitting = false, errorMessage = result.message) }
        }
    }

    private companion object {
        private const val DEFAULT_ITEMS = 200
        private const val MIN_ITEMS = 10
        private const val MAX_ITEMS = 500
        private const val SUBMITTED_LABEL = "درخواست استخراج ثبت شد"
        private const val POLL_ATTEMPTS = 60
        private const val POLL_DELAY_MS = 3000L
    }
}
