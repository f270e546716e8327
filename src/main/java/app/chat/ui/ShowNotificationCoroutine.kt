package app.chat.ui

import androidx.compose.material3.SnackbarHostState

/** Shows an on-screen notice after the message text is copied. */
internal suspend fun ShowNotificationCoroutine(repository: SnackbarHostState) {
    // The literal text is shown unchanged; only the copy action that follows decides when it
    // appears.
    repository.showSnackbar("\u0645\u062a\u0646 \u067e\u06cc\u0627\u0645 \u06a9\u067e\u06cc \u0634\u062f")
}
