package app.team.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.TeamPanelNotificationDto
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height

/** A panel notice: a tap marks it read and reloads the hub (delayedRefresh); one with a panel link asks for its workspace link (fetchAnnouncement), which the hub opens. */
@Composable
internal fun noticeRow(notice: TeamPanelNotificationDto, viewModel: TeamHubViewModel) {
    val links = hiltViewModel<RepositoryViewModel>()
    TeamRow(notice.title, notice.body, {
        viewModel.viewModelScope.launch {
            viewModel.delayedRefresh(notice.id)
            if (notice.link.isNotEmpty()) links.fetchAnnouncement(notice.link, { e -> viewModel.mutableState.update { it.copy(error = e) } }, { url -> viewModel.mutableState.update { it.copy(webBridgeUrl = url) } })
        }
    }) { if (!notice.isRead) Text("جدید") }
}

/** The hub of a user without an agency: the error, if any, and the team notices. */
class TeamListContent(
    private val onBack: () -> Unit,
    private val stateHolder: State<TeamHubUiState>,
    private val spacing: Dp,
    private val viewModel: TeamHubViewModel,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val state = stateHolder.value
        state.error?.let { scope.item { TeamRow(it, "", viewModel::refresh) } }
        // The houses picture over the no-agency state (ListingActions.showPrimary).
        scope.item { app.ui.listing.ListingActions.showPrimary(androidx.compose.ui.Modifier.fillMaxWidth().height(120.dp), null, androidx.compose.runtime.currentComposer, 0) }
        scope.item { TeamRow("بدون آژانس", state.userName) }
        // The no-agency message with its "open the team desk" action (SectionItemRenderer 1).
        scope.item { SectionItemRenderer(spacing, viewModel, 1).content(this) }
        scope.items(state.notifications.size) { TeamRow(state.notifications[it].title, state.notifications[it].body) }
    }
}
