package app.team.ui

import kotlinx.coroutines.delay

private suspend fun delayedDismiss(viewModel: AdvisorViewModel) {
    // A 350 millisecond pause comes before transient state is cleared.
    delay(350)
    viewModel.clearTransient()
}
