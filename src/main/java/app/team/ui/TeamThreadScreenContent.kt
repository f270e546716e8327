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

/**
 * Builds the lazy list rows for the team thread screen; the item order here is the on-screen
 * order.
 */
class TeamThreadScreenContent(
    private val threadState: AgencyHomeDto,
    private val permissions: TeamPermissionsDto,
    private val actions: TeamAgencyDto,
    private val onSend: () -> Unit,
    private val attachments: TeamMembershipDto,
    private val header: AgencySeatsSummaryDto,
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
    private val listState: TeamViewModel2,
    private val onRefresh: () -> Unit,
) : (LazyListScope) -> Unit {
    @Suppress("ktlint:standard:function-naming")
    override fun invoke(lazyListScope: LazyListScope) {
        val scope = lazyListScope
        scope.item { ContractSectionLambda(actions, onSend, attachments, header, stateFlow) }
        val kpis = banner
        val contentPadding = padding
        scope.item {
            SectionItemRenderer(kpis, contentPadding)
        }
        val startIndex = threadState
        if (!startIndex.attention.isEmpty()) {
            scope.item {
                NoticeItemContent(contentPadding)
            }
            // Attention entries are grouped four per row, so 9 entries give 3 rows holding 4, 4
            // and 1.
            val data = startIndex.attention.chunked(4)
            // Each row is keyed by its chunk so rows keep their identity when the list changes.
            scope.items(
                data.size,
                { rowIndex -> ItemKeyLambda(data[rowIndex]) },
                { null },
                {
                    ItemListLambda(data, contentPadding)
                }
            )
        }
        // This notice row is always added, whether or not the attention block above is present.
        scope.item { NoticeItemContent(contentPadding) }
        scope.item {
            TeamSectionLambda(
                contentPadding,
                permissions,
                onReply,
                onEdit,
                onDelete,
                onRetry,
            )
        }
        scope.item { NoticeItemContent(contentPadding) }
        val editingId = menu
        // The messages and announcements rows share one renderer and differ only in the callback
        // passed.
        if (permissions.messagesEnabled) {
            scope.item {
                LazyItemContent2(editingId, onAccept, contentPadding)
            }
        }
        if (permissions.announcementsEnabled) {
            scope.item {
                LazyItemContent2(editingId, onDecline, contentPadding)
            }
        }
        scope.item {
            MemberSectionItem(startIndex, onReply, contentPadding)
        }
        // The second member row is shown only when the permissions allow operating the inbox.
        if (permissions.canOperateInbox) {
            scope.item {
                MemberSectionItem(startIndex, onEdit, contentPadding, 1)
            }
        }
        // The notifications header and sheet are added only when the hub state has at least one
        // notification.
        if (!(stateFlow.value as TeamHubUiState).notifications.isEmpty()) {
            scope.item {
                SectionItemRenderer(
                    editingId,
                    contentPadding,
                    2,
                )
            }
            scope.item {
                SheetBodyLambda(contentPadding, editingId, listState, stateFlow)
            }
        }
        scope.item {
            ListItemRenderer(permissions, onRefresh, contentPadding)
        }
    }
}
