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
import network.dto.AgencyHomeDto
import network.dto.AgencyKpisDto
import network.dto.AgencySeatsSummaryDto
import network.dto.TeamAgencyDto
import network.dto.TeamMembershipDto
import network.dto.TeamPermissionsDto
import network.dto.TeamUnreadDto

/**
 * The hub of a member of an agency ([AdvisorContentLambda]): the agency, the items that need
 * attention, the messages and announcements, the members and the lead inbox, then the
 * performance, seats and advanced entries and the team notices.
 */
class AgencyHomeListContent(
    private val profile: AgencyHomeDto,
    private val permissions: TeamPermissionsDto,
    private val agency: TeamAgencyDto?,
    private val onBack: () -> Unit,
    private val kpis: AgencyKpisDto,
    private val seats: AgencySeatsSummaryDto?,
    private val stateHolder: State<TeamHubUiState>,
    private val unread: TeamUnreadDto,
    private val spacing: Dp,
    private val onMessages: () -> Unit,
    private val onMembers: () -> Unit,
    private val onAnnouncements: () -> Unit,
    private val onInbox: () -> Unit,
    private val membership: TeamMembershipDto?,
    private val onPerformance: () -> Unit,
    private val onSeats: () -> Unit,
    private val viewModel: TeamViewModel2,
    private val onAdvanced: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val state = stateHolder.value
        state.error?.let { scope.item { TeamRow(it, "", viewModel::refresh) } }
        scope.item {
            TeamRow(
                agency?.name ?: "بدون آژانس",
                "${state.userName} · ${membership?.roleLabel ?: ""} · اعضا: ${profile.membersCount} · سرنخ‌ها: ${profile.inboxLeadsCount} · خوانده‌نشده: ${unread.total}",
            )
        }
        // The KPI row is the first commit's SectionItemRenderer 3, as its hub list draws it under the header.
        scope.item { SectionItemRenderer(kpis, spacing, 3).content(this) }
        // The section titles are the first commit's NoticeItemContent 6 ("needs attention"), 7 and 8 ("daily management").
        if (profile.attention.isNotEmpty()) scope.item { NoticeItemContent(spacing.value, 6)(this, currentComposer, 0) }
        scope.items(profile.attention.size) { ItemListLambda(profile.attention, spacing)(this, it) }
        // The quick actions under their title (NoticeItemContent 7), as the first commit's hub list orders them.
        scope.item { NoticeItemContent(spacing.value, 7)(this, currentComposer, 0) }
        scope.item { TeamSectionLambda(spacing, permissions, onMembers, onInbox, onPerformance, onSeats)(this) }
        scope.item { NoticeItemContent(spacing.value, 8)(this, currentComposer, 0) }
        if (permissions.messagesEnabled) scope.item { LazyItemContent2(1, unread, onMessages, spacing.value) }
        if (permissions.announcementsEnabled) scope.item { LazyItemContent2(0, unread, onAnnouncements, spacing.value) }
        scope.item { MemberSectionItem(0, profile, onMembers, spacing.value) }
        if (permissions.canOperateInbox) scope.item { MemberSectionItem(1, profile, onInbox, spacing.value) }
        scope.item { TeamRow("عملکرد", "فعال: ${kpis.activeMembers} · معاملات فعال: ${kpis.activeDeals}", onPerformance) }
        scope.item { TeamRow("صندلی‌ها", seats?.let { "${it.assigned} از ${it.total}" } ?: "", onSeats) }
        // The advanced settings: the first commit's ListItemRenderer 2 (a manager gets its button, anyone else the note that they are the manager's).
        scope.item { ListItemRenderer(permissions, onAdvanced, spacing).content(this) }
        // The panel notices under their header (SectionItemRenderer 2), as in the first commit's hub list.
        if (state.notifications.isNotEmpty()) scope.item { SectionItemRenderer(unread, spacing, 2).content(this) }
        // Their card, the first commit's SheetBodyLambda 2 (app.ui.cards.CardContentLambda 23): "همه خوانده شد" (readAllButton in StyleDefaults,
        // FetchUserCoroutine) while any is unread, then each notice (noticeRow).
        if (state.notifications.isNotEmpty()) scope.item { SheetBodyLambda(spacing.value, unread, viewModel, stateHolder, 2)(this) }
    }
}

/** A panel notice: a tap marks it read and reloads the hub (delayedRefresh); one with a panel link asks for its workspace link (fetchAnnouncement), which the hub opens. */
@Composable
internal fun noticeRow(notice: TeamPanelNotificationDto, viewModel: TeamViewModel2) {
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
    private val viewModel: TeamViewModel2,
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
