package app.team.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.flow.update

// The filter members that the first commit's ListItemRenderer calls on the team view models.

/** The announcements' filter (ListItemRenderer 1): all, unread or important, then a reload with it. */
fun AnnouncementsViewModel.setFilter(mode: FilterMode) {
    filter = mode
    refresh(false)
}

/** The messages' folder (ListItemRenderer 4): the threads of [folder] are loaded. */
fun InboxViewModel.setFolder(folder: TeamMessageFolder) {
    state.update { it.copy(folder = folder) }
    loadInbox(false)
}

/** The lead inbox's age pills (ListItemRenderer 3) keep the picked key. */
fun SearchViewModel.setFreshnessFilter(key: String) {
    state.update { it.copy(freshnessFilter = key) }
}

/** The team's web panel card (ListItemRenderer's last kind): opens the team desk ([TeamHubViewModel.openTeamDesk]). */
@Composable
fun PanelCardContent(viewModel: TeamHubViewModel, state: MutableState<*>) {
    Column {
        Text("میزکار تیم", fontWeight = FontWeight.Bold)
        TextButton(viewModel::openTeamDesk) { Text("باز کردن میزکار تیم") }
    }
}
