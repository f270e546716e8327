/*
 * Submits the user's feedback and correction on the filing's advertiser analysis for the listing
 * identified by token, tracking progress with isSubmittingClassification. The flag is set and any
 * old error cleared before the repository call, and both outcomes reset the flag.
 */
package app.filing

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update
import network.dto.AdvertiserAnalysisFeedbackDto
import network.dto.AdvertiserFeedbackRequest

suspend fun FilingDetailViewModel.loadClassification(feedback: String, userCorrection: String) {
    _state.update { state ->
        state.copy(
            isSubmittingClassification = true,
            error = null
        )
    }
    val result = filingRepository.submitAdvertiserFeedback(
        listingId = token,
        req = AdvertiserFeedbackRequest(
            feedback = feedback,
            userCorrection = userCorrection
        )
    )
    when (result) {
        is Success -> {
            _state.update { state ->
                val detail = state.filing
                val analysis = detail?.advertiserAnalysis
                // Without a loaded analysis there is nothing to attach the feedback to.
                if (detail == null || analysis == null) {
                    // Only the flag is cleared here; no info message is set even though the call
                    // succeeded.
                    state.copy(
                        isSubmittingClassification = false
                    )
                } else {
                    // The stored feedback and correction come from result.data rather than the
                    // arguments, so the state shows what the server returned; the filing and
                    // analysis are copied with all their other fields unchanged.
                    state.copy(
                        isSubmittingClassification = false,
                        info = "نظر شما ثبت شد",
                        filing = detail.copy(
                            advertiserAnalysis = analysis.copy(
                                feedback = AdvertiserAnalysisFeedbackDto(
                                    submitted = result.data.feedback,
                                    userCorrection = result.data.userCorrection
                                )
                            )
                        )
                    )
                }
            }
        }

        is ErrorDetails -> {
            // The loaded filing and its analysis are left untouched on failure.
            _state.update { state ->
                state.copy(
                    isSubmittingClassification = false,
                    error = result.message
                )
            }
        }
    }
}
