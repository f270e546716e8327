/*
 * Shows a fixed snackbar message on the given host when clear runs.
 */
package app.chat.ui

import androidx.compose.material3.SnackbarHostState

class ClearNotifier(
    private val host: SnackbarHostState,
) {
    suspend fun clear() {
        host.showSnackbar("خلاصه کپی شد")
    }
}
