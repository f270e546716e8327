package app.ui.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.dashboard2.ReadStatusButtonContent
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.viewModelScope
import app.dossier.share.Spacing
import app.dossier.share.TextFormatter
import app.team.ui.FetchUserCoroutine
import app.team.ui.TeamHubUiState
import app.team.ui.TeamHubViewModel
import app.team.ui.noticeRow
import kotlinx.coroutines.launch
import network.dto.AgencyAdvisorDetailPayload
import network.dto.TeamUnreadDto

/**
 * The content of a card ([app.ui.listing.ButtonRow.SectionCard]) of the team screens, drawn with
 * the caller's Composer; [kind] picks it: 22 an advisor's performance with the two actions the
 * user may take on the advisor ([first] the detail, [second] and [third] the actions), 23 the
 * hub's panel notices ([first] the unread counts, [second] the hub view model, [third] its state).
 */
class CardContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (kind == 22) {
            val detail = first as AgencyAdvisorDetailPayload
            @Suppress("UNCHECKED_CAST")
            val onSeat = second as () -> Unit
            @Suppress("UNCHECKED_CAST")
            val onLeads = third as () -> Unit
            app.ui2.render(composer) {
                val p = detail.performance
                val n = { v: Int -> TextFormatter.localizeDigits(v.toString()) }
                Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
                    Text("عملکرد", fontWeight = FontWeight.Bold)
                    Text("مشتری: ${n(p.contacts)} · تماس: ${n(p.calls)} · بازدید: ${n(p.visits)}")
                    Text(
                        "معاملات فعال: ${n(p.activeDeals)} · بسته‌شده: ${n(p.dealsClosed)} · امتیاز: ${n(p.scorePct)}٪" +
                            (p.rank?.let { " · رتبه: " + n(it) } ?: ""),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // The actions show only where the server lets this user take them.
                    if (detail.permissions.canManageSeat || detail.permissions.canTransferLeads) {
                        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                            if (detail.permissions.canManageSeat) OutlinedButton(onSeat) { Text("مدیریت صندلی") }
                            if (detail.permissions.canTransferLeads) OutlinedButton(onLeads) { Text("انتقال سرنخ‌ها") }
                        }
                    }
                }
            }
        } else {
            val unread = first as TeamUnreadDto
            val viewModel = second as TeamHubViewModel
            @Suppress("UNCHECKED_CAST")
            val state = third as MutableState<Any?>
            app.ui2.render(composer) {
                val notices = (state.value as TeamHubUiState).notifications
                Column {
                    // "همه خوانده شد" marks them all read (FetchUserCoroutine), while any is unread; while the request runs the
                    // first commit's ReadStatusButtonContent shows its spinner ("در حال ثبت…").
                    // Idle, the label is the first commit's StyleDefaults.defaultStyle (readAllButton in its composable-lambda holder).
                    if (unread.notifications > 0) {
                        var marking by remember { mutableStateOf(false) }
                        TextButton({
                            marking = true
                            viewModel.viewModelScope.launch { try { FetchUserCoroutine(viewModel)() } finally { marking = false } }
                        }, enabled = !marking) {
                            if (marking) ReadStatusButtonContent(true, false)() else app.team.ui.StyleDefaults.defaultStyle.invoke(this, androidx.compose.runtime.currentComposer, 0)
                        }
                    }
                    notices.forEach { noticeRow(it, viewModel) }
                }
            }
        }
    }
}
