package app.team.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.AgencyAdvisorDto
import network.dto.AgencyInvitationDto
import network.dto.AgencyPerformanceMemberDto
import network.dto.TeamAnnouncementDto
import network.dto.TeamThreadDto

// The pieces the first commit's team lists (TeamHubListContent) draw under the names it calls.

/** A team list's header: back and its title. */
@Composable
private fun TeamListHeader(title: String, onBack: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextButton(onBack) { Text("بازگشت") }
        // The title in the first commit's bold title text (dashboard2's TextLambda 2).
        androidx.compose.foundation.layout.Box(Modifier.weight(1f)) { app.dashboard2.TextLambda(title, 2)() }
    }
}

/**
 * The header of a list without a count: [kind] 11 the advanced settings, 12 the performance, 13 the messages (the titles of the
 * first-commit app/contract/ContractMenuItems 11-13, which stays out: its index 2 waits for LodgeContract).
 */
@Composable
fun ContractMenuItems(onBack: () -> Unit, kind: Int) {
    TeamListHeader(
        when (kind) {
            11 -> "تنظیمات پیشرفته"
            12 -> "عملکرد تیم"
            else -> "صندوق پیام"
        },
        onBack,
    )
}

/** The header of a list that counts from its [state]: [kind] 9 the announcements (unread), 11 the lead inbox, 12 the members. */
@Composable
fun StatefulMenuItems(onBack: () -> Unit, state: MutableState<*>, kind: Int) {
    val value = state.value
    TeamListHeader(
        when (kind) {
            9 -> "اطلاعیه‌ها (${(value as TeamAnnouncementsUiState).unread})"
            11 -> "صندوق سرنخ"
            else -> "اعضای تیم"
        },
        onBack,
    )
}

/** A row of a team list that [onClick] opens with its id: [kind] 1 a member's performance, 2 an advisor, 3 a message thread. */
@Composable
fun ListRowContent(item: Any, spacing: Dp, onClick: (Any) -> Unit, kind: Int) {
    when (kind) {
        1 -> {
            val m = item as AgencyPerformanceMemberDto
            val id = m.memberId
            Column(if (id != null) Modifier.clickable { onClick(id) } else Modifier) {
                ProfileStatsComposable(m.name, m.scorePct, m.rank, m.calls, m.visits, m.dealsClosed)
            }
        }
        2 -> {
            val a = item as AgencyAdvisorDto
            // The advisor's card (the first-commit DetailSectionContent2): avatar, name, role and seat, open leads and
            // deals, active or not.
            Column(Modifier.fillMaxWidth().clickable { onClick(a.id) }) { app.sheet.DetailSectionContent2(2, app.dossier.share.AppColors.ColorPrimary, a.name, a).invoke() }
        }
        else -> {
            val t = item as TeamThreadDto
            // The thread's row (the first-commit ChatComposable kind 7): avatar with the unread dot, title and time,
            // the last message (or «مکالمه خالی»), the group, star and unread badges.
            Column(Modifier.fillMaxWidth().clickable { onClick(t.id) }.padding(vertical = 6.dp)) {
                app.sheet.ChatComposable(t.subject.ifEmpty { t.participantsLabel }, t.unreadCount > 0, t)()
            }
        }
    }
}

/** A row with its own actions: [kind] 1 an announcement (a tap marks it read), 2 a pending invitation (send again, cancel). */
@Composable
fun LazyItemContent(item: Any, viewModel: Any, spacing: Dp, kind: Int) {
    val scope = rememberCoroutineScope()
    if (kind == 1) {
        val a = item as TeamAnnouncementDto
        val vm = viewModel as AnnouncementsViewModel
        TeamRow(a.title, a.bodyPreview, { scope.launch { vm.markAnnouncementRead(a) } }) { if (!a.isRead) Text("جدید") }
    } else {
        val inv = item as AgencyInvitationDto
        val vm = viewModel as AdvisorViewModel
        TeamRow(inv.phone, "${inv.roleLabel} · ${inv.status}") {
            TextButton(DelayedLaunch(vm, inv, 0)::invoke) { Text("ارسال دوباره") }
            TextButton({ scope.launch { cancelRequest(vm, inv.id); AdvisorViewModel.loadAdvisors(vm) } }) { Text("لغو") }
        }
    }
}

/** The members' search: the query goes to the view model's state and the advisors load again with it. */
@Composable
fun SearchFilterContent(viewModel: AdvisorViewModel, spacing: Dp, state: MutableState<AgencyAdvisorsUiState>) {
    OutlinedTextField(
        state.value.query,
        { q -> viewModel._state.update { it.copy(query = q) }; AdvisorViewModel.loadAdvisors(viewModel) },
        Modifier.fillMaxWidth().padding(horizontal = spacing),
        label = { Text("جستجوی مشاور") },
        singleLine = true,
    )
}

/** The members' status chips (all, active, inactive, invited): the advisors load again with the picked one. */
@Composable
fun StatusFilterContent(spacing: Dp, viewModel: AdvisorViewModel, state: MutableState<AgencyAdvisorsUiState>) {
    Row(Modifier.padding(horizontal = spacing)) {
        listOf("" to "همه", "active" to "فعال", "inactive" to "غیرفعال", "invited" to "دعوت‌شده").forEach { (key, label) ->
            FilterChip(state.value.statusFilter == key, {
                viewModel._state.update { it.copy(statusFilter = key) }
                AdvisorViewModel.loadAdvisors(viewModel)
            }, { Text(label) })
        }
    }
}

/** The card of a link row ([NotificationItemContent]). */
@Composable
fun NotificationCard(modifier: Modifier, content: @Composable () -> Unit) {
    androidx.compose.material3.Card(modifier.fillMaxWidth()) { Column(Modifier.padding(12.dp)) { content() } }
}

/**
 * A link row's content ([kind] 6, the workspace links of the advanced settings list): [title] and
 * [subtitle]; a tap asks [links] for the workspace link of [path] and hands it to [onOpen].
 */
@Composable
fun NotificationCardContent(title: String, subtitle: String, links: RepositoryViewModel, path: String, onOpen: (String) -> Unit, kind: Int) {
    var error by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<String?>(null) }
    Column(Modifier.fillMaxWidth().clickable { links.viewModelScope.launch { links.fetchAnnouncement(path, { error = it }, onOpen) } }) {
        Text(title, fontWeight = FontWeight.SemiBold)
        if (subtitle.isNotEmpty()) Text(subtitle, style = MaterialTheme.typography.bodySmall)
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}
