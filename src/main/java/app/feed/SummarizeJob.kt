/*
 * Asks the repository for an AI summary of the listing whose id string is passed in. It selects
 * the Summarize tab and turns generation on before the call. On success the result goes to
 * applyResult with isDraft false; on failure the error is written to state.
 */
package app.feed

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update
import network.dto.AiSummarizeListingRequest
import network.dto.AiTextResult

internal suspend fun SummarizeJob(
    count: ReplyDraftViewModel,
    _id: String,
) {
    // Clearing both messages first keeps a notice from an earlier run from showing next to the new
    // result.
    count.state.update {
        it.copy(
            selectedTab = SummaryMode.Summarize,
            isGenerating = true,
            errorMessage = null,
            successMessage = null,
        )
    }

    when (
        val action =
            count.repository.summarizeListing(
                AiSummarizeListingRequest(_id),
            )
    ) {
        is Success -> {
            val result = action.data as AiTextResult
            ReplyDraftViewModel.applyResult(
                viewModel = count,
                result = result,
                isDraft = false,
                instruction =
                    if (result.isFallback || result.source == "fallback") {
                        "خلاصه آگهی آماده شد (نسخه جایگزین)"
                    } else {
                        "خلاصه آگهی آماده شد"
                    },
            )
        }
        is ErrorDetails -> {
            // Only isGenerating is reset here, so the Summarize tab stays selected after a
            // failure.
            count.state.update {
                it.copy(
                    isGenerating = false,
                    errorMessage = action.message,
                )
            }
        }
    }
}
