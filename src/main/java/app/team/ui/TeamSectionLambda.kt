/*
 * Joins two composable bodies in one class that switches on tag. The differing inputs of the two
 * bodies share the same untyped fields, and each branch casts them back when invoked. The
 * secondary constructors decide which values land in which field, so the field names describe only
 * the tag 0 layout. The tag 1 body adds a background and pull-to-refresh around
 * TeamScreenContentLambda.
 */
package app.team.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import network.dto.AgencyHomeDto
import network.dto.TeamPermissionsDto
import app.ui.listing.RefreshableBox
import app.ui.screens2.ComposeUi
import app.ui.theme.ListingIcons

/**
 * Shared body of two composable lambdas, selected by [tag]:
 * 0 renders the quick-action row inside a lazy list item,
 * 1 renders the pull-to-refresh content of a scaffold.
 */
class TeamSectionLambda private constructor(
    val tag: Int,
    val state: Any,
    val onInboxClick: Any,
    val onTeamClick: Any,
    val onMembersClick: () -> Unit,
    val horizontalPadding: Dp,
    val onSuggestionsClick: Any,
){
    /**
     * Tag 1 layout: state holds the view model, onInboxClick the state holder, onTeamClick the
     * AgencyHomeDto and onSuggestionsClick the LazyListState. The else branch casts them back in
     * this same mapping.
     */
    constructor(
        horizontalPadding: Dp,
        stateHolder: State<TeamHubUiState>,
        viewModel: TeamHubViewModel,
        details: AgencyHomeDto,
        onMembersClick: () -> Unit,
        listState: LazyListState,
    ) : this(1, viewModel, stateHolder, details, onMembersClick, horizontalPadding, listState)

    /**
     * Tag 0 layout: state holds the permissions, and the click fields hold real callbacks.
     */
    constructor(
        horizontalPadding: Dp,
        permissions: TeamPermissionsDto,
        onMembersClick: () -> Unit,
        onInboxClick: () -> Unit,
        onTeamClick: () -> Unit,
        onSuggestionsClick: () -> Unit,
    ) : this(0, permissions, onInboxClick, onTeamClick, onMembersClick, horizontalPadding, onSuggestionsClick)

    /**
     * The casts below are valid only because each tag is built by its own secondary constructor.
     * The primary constructor is private, so these two constructors are the only way to create an
     * instance.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(receiver: Any) {
        // Any tag other than 0 takes the else branch.
        when (tag) {
            0 -> {
                val permissions = state as TeamPermissionsDto
                ComposeUi.row(
                    buildList {
                        // Actions are added in a fixed order, each gated on one permission. The
                        // members action is unconditional, so the row holds between one and five
                        // entries.
                        if (permissions.canInvite) {
                            // This action calls onMembersClick, the same callback as the members
                            // action below.
                            add(TeamQuickAction("دعوت مشاور", ListingIcons.wrench, onMembersClick))
                        }
                        add(TeamQuickAction("اعضا", ListingIcons.members, onMembersClick))
                        if (permissions.canOperateInbox) {
                            add(TeamQuickAction("Inbox \u0633\u0631\u0646\u062e", ListingIcons.inbox, onInboxClick as () -> Unit))
                        }
                        if (permissions.canManageAgency) {
                            add(TeamQuickAction("\u0639\u0645\u0644\u06a9\u0631\u062f \u062a\u06cc\u0645", ListingIcons.performance, onTeamClick as () -> Unit))
                        }
                        if (permissions.canManageSeats) {
                            // This action calls onSuggestionsClick, gated on canManageSeats.
                            add(TeamQuickAction("\u0635\u0646\u062f\u0644\u06cc\u200c\u0647\u0627", ListingIcons.seats, onSuggestionsClick as () -> Unit))
                        }
                    },
                    Modifier.padding(horizontal = horizontalPadding))
            }
            else -> {
                // Here receiver must be PaddingValues, or the cast throws ClassCastException.
                val padding = receiver as PaddingValues
                Box(Modifier.fillMaxSize().padding(padding)) {
                    ComposeUi.screenBackground(null)
                    // The field named onInboxClick carries the state holder in this layout.
                    val stateHolder = onInboxClick as State<TeamHubUiState>
                    val isRefreshing = stateHolder.value.isRefreshing
                    val viewModel = state as TeamHubViewModel
                    // imePadding keeps the refresh area above the on-screen keyboard. The advisor
                    // screen's refresh box does not apply it.
                    RefreshableBox(
                        isRefreshing,
                        { viewModel.refresh() },
                        Modifier.fillMaxSize().imePadding()
                    ) {
                        // The tag 1 inputs are restored to their real types, passed to
                        // TeamScreenContentLambda, and invoked at once.
                        TeamScreenContentLambda(
                            horizontalPadding,
                            stateHolder,
                            viewModel,
                            onTeamClick as AgencyHomeDto,
                            onMembersClick,
                            onSuggestionsClick as LazyListState
                        )()
                    }
                }
            }
        }
    }
}
