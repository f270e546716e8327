package notifications

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.update.AppUpdateManager

/**
 * The "notifications" route: the header with the unread count, then the first-commit list content
 * (NotificationsListContent: the error row, the update banner, mark all read, the sections, more pages).
 * No file defines which notifications need action (the first-commit screen calls an `isUrgent()` that is
 * declared nowhere), so that section stays empty; unread ones are "new", read ones "older".
 */
@Composable
fun NotificationsRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<NotificationsViewModel>()
    val updateManager = hiltViewModel<AppUpdateManager>()
    val state by viewModel.uiState.collectAsState()
    val updateState by updateManager.state.collectAsState()
    // The first-commit rows read the states through MutableStates.
    val holder = remember { mutableStateOf(state) }
    holder.value = state
    val updateHolder = remember { mutableStateOf(updateState) }
    updateHolder.value = updateState
    val context = LocalContext.current
    val onBack = remember(navController) { { navController.popBackStack(); Unit } }
    // The first-commit screen body (CalendarScreenContent kind 2): the top bar (title, unread count, back), the loading rows, the
    // error banner with "تلاش مجدد", the empty message, else the list (NotificationsListContent: urgent, unread, read).
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            Row { HeaderContent(state.unreadCount)(this) }
            app.calendar.CalendarScreenContent(holder, updateHolder, viewModel, context, updateManager, onBack, viewModel::openNotification)()
        }
    }
}
