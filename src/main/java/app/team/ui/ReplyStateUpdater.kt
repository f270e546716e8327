/*
 * Loads a thread into the view model's state in two steps: it sets the loading flags and clears
 * the error, then awaits the repository and stores either the thread and messages or the error
 * message.
 */
package app.team.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

internal suspend fun ReplyStateUpdater(viewModel: ThreadViewModel, isBusy: Boolean) {
    viewModel._state.update {
        // With isBusy true and no thread yet, isLoading is true and isRefreshing is false; if a
        // thread exists or isBusy is false, isLoading is false and isRefreshing is true.
        it.copy(
            isLoading = isBusy && it.thread == null,
            isRefreshing = !isBusy || it.thread != null,
            error = null
        )
    }
    // Both outcomes reset both flags, so no spinner stays on after the call returns.
    when (val result = viewModel.repository.getThread(viewModel.threadId)) {
        is Success -> viewModel._state.update {
            it.copy(
                thread = result.data.thread,
                messages = result.data.messages,
                isLoading = false,
                isRefreshing = false
            )
        }

        is ErrorDetails -> viewModel._state.update {
            it.copy(
                isLoading = false,
                isRefreshing = false,
                error = result.message
            )
        }

    }
}
