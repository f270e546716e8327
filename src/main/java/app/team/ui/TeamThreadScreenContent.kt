/*
 * Fills a lazy list with the agency hub's rows in a fixed order: contract section, KPI banner,
 * attention notices with keyed rows, team section, messaging entries, member sections,
 * notifications and a closing list row. Several rows are added only when a permission flag is set
 * or a list is non-empty. Constructor callbacks go straight to the rows, and stateFlow is read
 * only while the list is built.
 */
package app.team.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.contract.ContractSectionLambda
import app.ui2.ItemKeyLambda
import network.dto.AgencyHomeDto
import network.dto.AgencyKpisDto
import network.dto.AgencySeatsSummaryDto
import network.dto.TeamAgencyDto
import network.dto.TeamMembershipDto
import network.dto.TeamPermissionsDto
import network.dto.TeamUnreadDto
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp

/**
 * Builds the lazy list rows of the agency hub (AdvisorContentLambda); the item order here is the
 * on-screen order.
 */
class TeamThreadScreenContent(
    private val threadState: AgencyHomeDto,
    private val permissions: TeamPermissionsDto,
    private val actions: TeamAgencyDto?,
    private val onSend: () -> Unit,
    private val attachments: TeamMembershipDto?,
    private val header: AgencySeatsSummaryDto?,
    private val stateFlow: State<Any?>,
    private val banner: AgencyKpisDto,
    private val padding: Float,
    private val onReply: () -> Unit,
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit,
    private val onRetry: () -> Unit,
    private val menu: TeamUnreadDto,
    private val onAccept: () -> Unit,
    private val onDecline: () -> Unit,
    private val listState: TeamHubViewModel,
    private val onRefresh: () -> Unit,
) : (LazyListScope) -> Unit {
    @Suppress("ktlint:standard:function-naming")
    override fun invoke(lazyListScope: LazyListScope) {
        val scope = lazyListScope
        // actions, attachments and header may be null and are passed on as is; the contract
        // section is always the first row.
        scope.item { ContractSectionLambda(actions, onSend, attachments, header, stateFlow) }
        val kpis = banner
        val contentPadding = padding
        scope.item {
            SectionItemRenderer(kpis, contentPadding.dp, 3).content(this)
        }
        val startIndex = threadState
        // The attention notice and its rows are added only when the home data has attention
        // entries; with none, the list moves straight to the next notice.
        if (!startIndex.attention.isEmpty()) {
            scope.item {
                NoticeItemContent(contentPadding, 6)(this, currentComposer, 0)
            }
            // Captured once so the key and row lambdas index the same entries; every row gets a
            // null content type.
            val data = startIndex.attention
            // Each row is keyed by its entry so rows keep their identity when the list changes.
            scope.items(
                data.size,
                { rowIndex -> ItemKeyLambda(data[rowIndex]) },
                { null },
                {
                    ItemListLambda(data, contentPadding.dp)(this, it)
                }
            )
        }
        scope.item { NoticeItemContent(contentPadding, 7)(this, currentComposer, 0) }
        scope.item {
            TeamSectionLambda(
                contentPadding.dp,
                permissions,
                onReply,
                onEdit,
                onDelete,
                onRetry,
            )(this)
        }
        scope.item { NoticeItemContent(contentPadding, 8)(this, currentComposer, 0) }
        val editingId = menu
        // Both entries can appear; the messages one (1, onAccept) always comes before the
        // announcements one (0, onDecline).
        if (permissions.messagesEnabled) {
            scope.item {
                LazyItemContent2(1, editingId, onAccept, contentPadding)
            }
        }
        if (permissions.announcementsEnabled) {
            scope.item {
                LazyItemContent2(0, editingId, onDecline, contentPadding)
            }
        }
        // The first member section is always shown; the second, wired to onEdit, only when
        // canOperateInbox is set.
        scope.item {
            MemberSectionItem(0, startIndex, onReply, contentPadding)
        }
        if (permissions.canOperateInbox) {
            scope.item {
                MemberSectionItem(1, startIndex, onEdit, contentPadding)
            }
        }
        // stateFlow must hold a TeamHubUiState or the cast throws; with no notifications, both the
        // notifications header and the sheet body are left out.
        if (!(stateFlow.value as TeamHubUiState).notifications.isEmpty()) {
            scope.item {
                SectionItemRenderer(
                    editingId,
                    contentPadding.dp,
                    2,
                ).content(this)
            }
            scope.item {
                SheetBodyLambda(contentPadding, editingId, listState, stateFlow, 2)(this, currentComposer, 0)
            }
        }
        // The row built from permissions and onRefresh is always the last one.
        scope.item {
            ListItemRenderer(permissions, onRefresh, contentPadding.dp).content(this)
        }
    }
}
