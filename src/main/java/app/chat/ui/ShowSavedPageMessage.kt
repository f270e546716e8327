package app.chat.ui

import androidx.compose.material3.SnackbarHostState

/** Shows a notice after the public page link is copied. */
internal suspend fun ShowSavedPageMessage(repository: SnackbarHostState) {
    // This is a fixed notice with no arguments; every call shows the same text.
    repository.showSnackbar("\u0644\u06cc\u0646\u06a9 \u0635\u0641\u062d\u0647 \u0639\u0645\u0648\u0645\u06cc \u06a9\u067e\u06cc \u0634\u062f")
}
