/*
 * Shows settings success or error messages as snackbars, then clears them through the settings
 * view model's reset.
 */
package app.chat.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun PendingDeliveryJob(snackbarHostState: SnackbarHostState) {
    val messageSubmissionQueue = hiltViewModel<SettingsViewModel>()
    val accountSettingsState by messageSubmissionQueue.uiState.collectAsStateWithLifecycle()
    // Keyed on both messages so it reruns whenever either changes; showSnackbar suspends until the
    // snackbar is dismissed, so reset runs only after the message has been shown.
    LaunchedEffect(accountSettingsState.successMessage, accountSettingsState.error) {
        accountSettingsState.successMessage?.let {
            snackbarHostState.showSnackbar(it)
            messageSubmissionQueue.reset()
        }
        accountSettingsState.error?.let {
            snackbarHostState.showSnackbar(it)
            messageSubmissionQueue.reset()
        }
    }
}
