package app.chat.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import app.api.Success

@Composable
fun TimedRetryJob(currentTimeMs: Long) {
    val NOTIFICATION_CHANNEL_POINTS = hiltViewModel<CrmViewModel>()
    // Keyed on Unit, so the history fetch runs once per entry into composition, not when
    // currentTimeMs changes.
    LaunchedEffect(Unit) {
        // Customers are reloaded only on Success; any other result leaves the list as it was.
        if (NOTIFICATION_CHANNEL_POINTS.extrasRepository.fetchHistory(currentTimeMs) is Success<*>) {
            NOTIFICATION_CHANNEL_POINTS.loadCustomers()
        }
    }
}
