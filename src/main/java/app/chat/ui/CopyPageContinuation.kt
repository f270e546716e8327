/*
 * Shows a fixed confirmation snackbar, suspending until it is dismissed.
 */
package app.chat.ui

import androidx.compose.material3.SnackbarHostState

internal suspend fun SnackbarHostState.copyPageContinuation() {
    showSnackbar("کپی شد")
}
