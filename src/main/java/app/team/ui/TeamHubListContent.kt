package app.team.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

// LazyColumn content shared by several list screens; the variant picks which screen's items are built.
internal class TeamHubListContent(
    private val spacing: Dp,
    private val variant: Int,
    private val data: Any?,
    private val state: Any?,
    private val contentSlot: Any?,
    private val onAction: () -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * The casts on data, state and contentSlot are unchecked, so each variant only works when the
     * caller passes the types that branch expects; a mismatch fails at runtime here, not at
     * compile time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope): Unit = when (variant) {
    // Variant 1: menu, header, goals section only when goals exist, then loading, empty or member
    // rows.
    1 -> {
        scope.item { ContractMenuItems(onAction, 12) }
        val seatsState = (state as MutableState<AgencyPerformanceUiState>)
        val vm = data as AgencyPerformanceViewModel
        scope.item { ListItemRenderer(spacing, vm, seatsState, 0) }
        if (seatsState.value.goals.isNotEmpty()) {
            scope.item { SectionItemRenderer(spacing, seatsState, 0) }
        }
        when {
            // Loading wins over empty, so no empty notice flashes while members are still
            // arriving.
            seatsState.value.isLoading -> scope.item { NoticeItemContent(spacing, 1) }
            seatsState.value.members.isEmpty() -> scope.item { NoticeItemContent(spacing, 2) }
            else -> scope.items(seatsState.value.members, key = { it.memberId }) { member -> ListRowContent(member, spacing, contentSlot as (Any) -> Unit, 1) }
        }

    }
    // Variant 0: data is a list of (first, second, third) string triples, rendered by index with
    // no key.
    0 -> {
        scope.item { ContractMenuItems(onAction, 11) }
        val notifications = (data as List<Triple<String, String, String>>)
        val itemContent = NotificationItemContent(spacing, state as RepositoryViewModel, contentSlot as (String) -> Unit, notifications)
        scope.items(notifications.size) { index -> itemContent(this, index) }
    }
    // Variant 2: here data holds the state and state holds the view model, the reverse of variant
    // 1.
    2 -> {
        val items = data as MutableState<AnnouncementsUiState>
        scope.item { StatefulMenuItems(onAction, items, 9) }
        val flagState = contentSlot as MutableState<Boolean>
        val repository = state as AnnouncementsViewModel
        scope.item { ListItemRenderer(spacing, repository, flagState, 1) }
        when {
            items.value.isLoading -> scope.item { NoticeItemContent(spacing, 4) }
            items.value.items.isEmpty() -> scope.item { NoticeItemContent(spacing, 5) }
            else -> scope.items(items.value.items, key = { it.id }) { item -> LazyItemContent(item, repository, spacing, 1) }
        }
    }
    // Variant 3: seat rows keyed by seatId, after the same loading and empty checks.
    3 -> {
        val searchQuery = data as MutableState<AgencySeatsSummaryDto>
        scope.item { StatefulMenuItems(onAction, searchQuery, 11) }
        val message = (state as SearchViewModel)
        scope.item { ListItemRenderer(spacing, message, searchQuery, 3) }
        when {
            searchQuery.value.isLoading -> scope.item { NoticeItemContent(spacing, 9) }
            searchQuery.value.items.isEmpty() -> scope.item { NoticeItemContent(spacing, 10) }
            else -> scope.items(searchQuery.value.items, key = { it.seatId }) { seat -> ListRowLambda(seat, spacing, message, contentSlot as (Any) -> Unit) }
        }
    }
    // Variant 4: search, status filter and section header always show; the empty notice needs both
    // advisors and invitations empty.
    4 -> {
        val filterState = data as MutableState<AgencyAdvisorsUiState>
        scope.item { StatefulMenuItems(onAction, filterState, 12) }
        val filters = state as SearchFilterCard
        scope.item { SearchFilterContent(filters, spacing, filterState) }
        scope.item { StatusFilterContent(spacing, filters, filterState) }
        scope.item { SectionItemRenderer(spacing, filters, 4) }
        when {
            filterState.value.isLoading -> scope.item { NoticeItemContent(spacing, 11) }
            filterState.value.advisors.isEmpty() && filterState.value.invitations.isEmpty() -> scope.item { NoticeItemContent(spacing, 12) }
            else -> {
                // Invitations show under the "invited" filter or whenever any exist; keyed by the
                // value itself, so equal invitations would clash.
                if ((filterState.value.statusFilter == "invited") || filterState.value.invitations.isNotEmpty()) {
                    scope.items(filterState.value.invitations, key = { it }) { invitation -> LazyItemContent(invitation, filters, spacing, 2) }
                }
                scope.items(filterState.value.advisors, key = { it.agencyMemberId }) { advisor -> ListRowContent(advisor, spacing, contentSlot as (Any) -> Unit, 2) }
            }
        }
    }
    else -> {
        scope.item { ContractMenuItems(onAction, 13) }
        val contractsState = state as MutableState<ContractsUiState>
        val viewModel = data as ContractsViewModel
        scope.item { ListItemRenderer(spacing, viewModel, contractsState, 4) }
        when {
            contractsState.value.isLoading -> scope.item { NoticeItemContent(spacing, 13) }
            contractsState.value.items.isEmpty() -> scope.item { NoticeItemContent(spacing, 14) }
            else -> scope.items(contractsState.value.items, key = { it.id }) { item -> ListRowContent(item, spacing, contentSlot as (Any) -> Unit, 3) }
        }
    }
    }
}
