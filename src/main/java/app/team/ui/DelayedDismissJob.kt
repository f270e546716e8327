package app.team.ui

import kotlinx.coroutines.delay

internal suspend fun delayedDismiss(viewModel: AdvisorViewModel) {
    // A 350 millisecond pause comes before the invite dialog is closed.
    delay(350)
    viewModel.dismissDialog()
}
