package app.team.ui

import kotlinx.coroutines.flow.update

private suspend fun ReplyStateUpdater(viewModel: ThreadViewModel, isBusy: Boolean) {
    // With no thread loaded yet a busy refresh shows the full loading state; otherwise it shows as
    // a refresh. The old error is cleared before the request.
    viewModel.stateFlow.update {
        it.copy(
            isLoading = isBusy && it.thread == null,
            isRefreshing = !isBusy || it.thread != null,
            error = null
        )
    }
    // Both outcomes reset both flags, so neither spinner can stay on after the request returns.
    when (val result = viewModel.repository.refresh(viewModel.threadId)) {
        is Success -> viewModel.stateFlow.update {
            it.copy(
                thread = result.value.thread,
                messages = result.value.messages,
                isLoading = false,
                isRefreshing = false
            )
        }

        is ErrorDetails -> viewModel.stateFlow.update {
            it.copy(
                isLoading = false,
                isRefreshing = false,
                error = result.message
            )
        }

    }
}
