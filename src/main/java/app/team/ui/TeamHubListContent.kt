/*
 * Builds the LazyColumn items for one of several hub list screens, chosen by variant. Each
 * secondary constructor stores its screen's view model, state and callbacks in data, state and
 * contentSlot. Their roles differ by screen, so invoke casts them back branch by branch. Most
 * branches add a header, then filter or section rows, then a loading notice, an empty notice or
 * the rows, checked in that order.
 */
package app.team.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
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
    /** The forms the first commit's SwitchedComposable builds (Java hands the spacing as a float). */
    constructor(spacing: Float, state: MutableState<*>, viewModel: AgencyPerformanceViewModel, onBack: () -> Unit, onOpen: (Any) -> Unit) :
        this(Dp(spacing), 1, viewModel, state, onOpen, onBack)
    /**
     * Branch 2 reads this form: data is the announcements state, state the view model and
     * contentSlot the FilterMode state.
     */
    constructor(spacing: Float, variant: Int, state: MutableState<*>, viewModel: AnnouncementsViewModel, filter: MutableState<*>, onBack: () -> Unit) :
        this(Dp(spacing), variant, state, viewModel, filter, onBack)
    /**
     * Branch 3 reads this form: data is the lead-inbox state, state the SearchViewModel and
     * contentSlot the open callback.
     */
    constructor(onBack: () -> Unit, state: MutableState<*>, spacing: Float, viewModel: SearchViewModel, onOpen: (Any?) -> Any?, variant: Int) :
        this(Dp(spacing), variant, state, viewModel, onOpen, onBack)
    /**
     * Branch 4 reads this form: data is the advisors state and state the AdvisorViewModel.
     */
    constructor(spacing: Float, variant: Int, state: MutableState<*>, viewModel: AdvisorViewModel, onOpen: (Any) -> Unit, onBack: () -> Unit) :
        this(Dp(spacing), variant, state, viewModel, onOpen, onBack)
    /**
     * The else branch reads this form: data is the InboxViewModel and state the messages state.
     */
    constructor(onBack: () -> Unit, viewModel: InboxViewModel, spacing: Float, state: MutableState<*>, onOpen: (Any) -> Unit, variant: Int) :
        this(Dp(spacing), variant, viewModel, state, onOpen, onBack)

    /**
     * Casts to view model classes fail at once on a wrong type. Casts of generic MutableState
     * values are unchecked, so a wrong state type only fails when its value's fields are read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope): Unit = when (variant) {
    // Agency performance: data is the view model and state its UI state, as the first secondary
    // constructor stores them with variant 1.
    1 -> {
        scope.item { app.contract.ContractMenuItems(12, onAction) }
        val seatsState = (state as MutableState<AgencyPerformanceUiState>)
        val vm = data as AgencyPerformanceViewModel
        scope.item { ListItemRenderer(spacing, vm, seatsState, 0).content(this) }
        // The goals section appears only when there are goals.
        if (seatsState.value.goals.isNotEmpty()) {
            scope.item { SectionItemRenderer(spacing, seatsState, 0).content(this) }
        }
        when {
            // Loading is checked before emptiness, so an empty member list still shows the loading
            // notice while loading.
            seatsState.value.isLoading -> scope.item { NoticeItemContent(spacing.value, 1)(this) }
            // Otherwise each member is keyed by memberId, or by name when memberId is null.
            seatsState.value.members.isEmpty() -> scope.item { NoticeItemContent(spacing.value, 2)(this) }
            else -> scope.items(seatsState.value.members, key = { it.memberId ?: it.name }) { member -> ListRowContent(member, spacing, contentSlot as (Any) -> Unit, 1) }
        }

    }
    // Notifications: this is the only branch with no loading or empty notice, so an empty list
    // adds just the header.
    0 -> {
        scope.item { app.contract.ContractMenuItems(11, onAction) }
        val notifications = (data as List<Triple<String, String, String>>)
        // Here state holds the RepositoryViewModel and contentSlot the String click handler. Rows
        // are built by index.
        val itemContent = NotificationItemContent(spacing, state as RepositoryViewModel, contentSlot as (String) -> Unit, notifications)
        scope.items(notifications.size) { index -> itemContent(this, index) }
    }
    // Announcements: the FilterMode state in contentSlot drives the filter row, and items are
    // keyed by id.
    2 -> {
        val items = data as MutableState<TeamAnnouncementsUiState>
        scope.item { StatefulMenuItems(onAction, items, 9) }
        val flagState = contentSlot as MutableState<FilterMode>
        val repository = state as AnnouncementsViewModel
        scope.item { ListItemRenderer(spacing, repository, flagState, 1).content(this) }
        when {
            items.value.isLoading -> scope.item { NoticeItemContent(spacing.value, 4)(this) }
            items.value.items.isEmpty() -> scope.item { NoticeItemContent(spacing.value, 5)(this) }
            else -> scope.items(items.value.items, key = { it.id }) { item -> LazyItemContent(item, repository, spacing, 1) }
        }
    }
    // Lead search: rows are added by index. The key lambda reads each lead as TeamLeadDto and uses
    // its id, and each row lambda is called with the current composer.
    3 -> {
        val searchQuery = data as MutableState<LeadInboxUiState>
        scope.item { StatefulMenuItems(onAction, searchQuery, 11) }
        val message = (state as SearchViewModel)
        scope.item { ListItemRenderer(spacing, message, searchQuery, 3).content(this) }
        when {
            searchQuery.value.isLoading -> scope.item { NoticeItemContent(spacing.value, 9)(this) }
            searchQuery.value.leads.isEmpty() -> scope.item { NoticeItemContent(spacing.value, 10)(this) }
            else -> scope.items(searchQuery.value.leads.size, key = IndexedListLambda(0, searchQuery.value.leads) { (it as network.dto.TeamLeadDto).id } as (Int) -> Any) { index -> ListRowLambda(searchQuery.value.leads, spacing.value, message, contentSlot as (Any?) -> Any?)(this, index, currentComposer, 0) }
        }
    }
    // Advisors: search and status filters come before a section row.
    4 -> {
        val filterState = data as MutableState<AgencyAdvisorsUiState>
        scope.item { StatefulMenuItems(onAction, filterState, 12) }
        val filters = state as AdvisorViewModel
        scope.item { SearchFilterContent(filters, spacing, filterState) }
        scope.item { StatusFilterContent(spacing, filters, filterState) }
        scope.item { SectionItemRenderer(spacing, filters, 4).content(this) }
        when {
            filterState.value.isLoading -> scope.item { NoticeItemContent(spacing.value, 11)(this) }
            // The empty notice shows only when both advisors and invitations are empty.
            filterState.value.advisors.isEmpty() && filterState.value.invitations.isEmpty() -> scope.item { NoticeItemContent(spacing.value, 12)(this) }
            else -> {
                // Invitations come first, when the status filter is "invited" or any exist. With
                // that filter set and none present, no rows are added.
                if ((filterState.value.statusFilter == "invited") || filterState.value.invitations.isNotEmpty()) {
                    // Invitation keys get an "i" prefix so they stay apart from advisor ids in the
                    // same list.
                    scope.items(filterState.value.invitations, key = { "i" + it.id }) { invitation -> LazyItemContent(invitation, filters, spacing, 2) }
                }
                scope.items(filterState.value.advisors, key = { it.id }) { advisor -> ListRowContent(advisor, spacing, contentSlot as (Any) -> Unit, 2) }
            }
        }
    }
    else -> {
        // Inbox threads, for every variant not matched above, keyed by thread id.
        scope.item { app.contract.ContractMenuItems(13, onAction) }
        val contractsState = state as MutableState<TeamMessagesUiState>
        val viewModel = data as InboxViewModel
        scope.item { ListItemRenderer(spacing, viewModel, contractsState, 4).content(this) }
        when {
            contractsState.value.isLoading -> scope.item { NoticeItemContent(spacing.value, 13)(this) }
            contractsState.value.threads.isEmpty() -> scope.item { NoticeItemContent(spacing.value, 14)(this) }
            else -> scope.items(contractsState.value.threads, key = { it.id }) { item -> ListRowContent(item, spacing, contentSlot as (Any) -> Unit, 3) }
        }
    }
    }
}
