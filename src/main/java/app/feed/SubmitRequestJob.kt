/*
 * Requests an AI reply draft for a listing. It switches the state to the Draft tab, turns
 * generation on and clears old messages, then builds a request from the current inputs. On success
 * it passes the result to ReplyDraftViewModel.applyResult with a completion notice; on failure it
 * stores the error and stops generating.
 */
package app.feed

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update
import network.dto.AiDraftMessageRequest
import network.dto.AiTextResult

internal suspend fun SubmitRequestJob(
    count: ReplyDraftViewModel,
    _id: ExtractUiState,
) {
    count.state.update {
        it.copy(
            selectedTab = SummaryMode.Draft,
            isGenerating = true,
            errorMessage = null,
            successMessage = null,
        )
    }

    // Blank or non-numeric inputs become null, not empty strings: an id of " 42 " gives 42, while
    // "abc" gives null. A blank tone falls back to a fixed default.
    val request =
        AiDraftMessageRequest(
            id = _id.listingIdInput.trim().toLongOrNull(),
            message = _id.messageInput.trim().takeIf { it.isNotBlank() },
            tone = _id.tone.ifBlank { "رسمی" },
            notes = _id.searchQuery.trim().takeIf { it.isNotBlank() },
        )

    when (val action = count.repository.draftMessage(request)) {
        is Success -> {
            val result = action.data as AiTextResult
            // The fallback notice is used when either isFallback is true or the source is
            // "fallback".
            ReplyDraftViewModel.applyResult(
                viewModel = count,
                result = result,
                isDraft = true,
                instruction =
                    if (result.isFallback || result.source == "fallback") {
                        "پیش‌نویس آماده شد (نسخه جایگزین)"
                    } else {
                        "پیش‌نویس آماده شد"
                    },
            )
        }
        is ErrorDetails -> {
            count.state.update {
                it.copy(
                    isGenerating = false,
                    errorMessage = action.message,
                )
            }
        }
    }
}
