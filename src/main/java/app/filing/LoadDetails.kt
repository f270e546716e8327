/*
 * Requests a text summary for the listing identified by token and stores its parts in the screen
 * state, with isSummaryLoading set before the call and cleared in both outcomes.
 */
package app.filing

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update
import network.dto.AiSummarizeListingRequest

suspend fun FilingDetailViewModel.loadDetails() {
    _state.update { state ->
        state.copy(
            isSummaryLoading = true,
            error = null
        )
    }
    val result = extrasRepository.summarizeListing(
        body = AiSummarizeListingRequest(listingToken = token)
    )
    when (result) {
        is Success -> {
            // A missing model label, highlights or tip becomes an empty value; when summaryDetail
            // is null, both highlights and tip end up empty.
            _state.update { state ->
                state.copy(
                    isSummaryLoading = false,
                    summary = result.data.text,
                    summaryIsFallback = result.data.isFallback,
                    summaryModel = result.data.modelLabel.orEmpty(),
                    summaryHighlights = result.data.summaryDetail?.highlights.orEmpty(),
                    summaryTip = result.data.summaryDetail?.negotiationTip.orEmpty()
                )
            }
        }

        is ErrorDetails -> {
            // Any summary fields stored earlier stay as they were.
            _state.update { state ->
                state.copy(
                    isSummaryLoading = false,
                    error = result.message
                )
            }
        }
    }
}
