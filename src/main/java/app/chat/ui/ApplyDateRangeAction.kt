/*
 * Applies a date range through the CRM repository for TodayViewModel. It first marks the state as
 * loading, then either stores a status message and resets the view model, or stores the error
 * text. Because it is a suspend function value, it can be launched directly as a coroutine block
 * or invoked on its own.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

class ApplyDateRangeAction(
    private val viewModel: TodayViewModel,
    private val fromDate: Long?,
    private val toDate: Long?,
    private val days: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form ResultCallback (Java) launches it in, with the launch's (unused) continuation. */
    constructor(viewModel: TodayViewModel, fromDate: Long?, toDate: Long?, days: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, fromDate, toDate, days)

    /** As a launched block (ResultCallback kind 0). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Clears any earlier error before the call, so a stale message is not shown next to the
        // loading flag.
        viewModel.state.update { it.copy(isLoading = true, error = null) }
        when (val result = viewModel.crmRepository.applyRange(fromDate, toDate, days)) {
            is Success -> {
                viewModel.state.update {
                    it.copy(
                        isLoading = false,
                        statusMessage = "\u0628\u0647 $days \u0631\u0648\u0632 \u0628\u0639\u062f \u0645\u0648\u06a9\u0648\u0644 \u0634\u062f"
                    )
                }
                // reset runs only on success, after the status message has been written to the
                // state.
                viewModel.reset()
            }
            is ErrorDetails -> {
                // The repository's message becomes the state's error text, and isLoading is
                // cleared here as it is in the success branch.
                viewModel.state.update { it.copy(isLoading = false, error = result.message) }
            }
        }
    }
}
