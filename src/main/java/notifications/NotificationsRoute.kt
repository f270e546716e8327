package notifications

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController

/** The "notifications" route: the list with its unread count, one opened (marked read), all marked read, more pages. */
@Composable
fun NotificationsRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<NotificationsViewModel>()
    val state by viewModel.uiState.collectAsState()
    // The first-commit rows (ListItemContent) read the state through a MutableState.
    val holder = remember { mutableStateOf(state) }
    holder.value = state
    Surface(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
            item {
                Row { Text("اعلان‌ها", fontWeight = FontWeight.Bold); HeaderContent(state.unreadCount)(this) }
                Text("خوانده‌نشده: " + state.unreadCount)
                state.error?.let { Text(it) }
                // The mark-all-read row (kind 0) hides itself when nothing is unread.
                ListItemContent(viewModel, holder, 0)(this)
                if (!state.isLoading && state.items.isEmpty()) Text("اعلانی ندارید")
            }
            items(state.items, key = { it.id }) { item ->
                Column(Modifier.fillMaxWidth().clickable { viewModel.openNotification(item) }.padding(vertical = 8.dp)) {
                    Text(item.title, fontWeight = if (item.isRead) FontWeight.Normal else FontWeight.Bold)
                    item.body?.let { Text(it) }
                }
            }
            if (state.hasMore) {
                item { ListItemContent(viewModel, holder, 1)(this) }
            }
        }
    }
}
