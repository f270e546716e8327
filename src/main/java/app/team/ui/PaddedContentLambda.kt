/*
 * Renders the padded body of a scaffold, choosing one of six layouts by an integer index and
 * unpacking its loosely typed fields with unchecked casts for that branch. The public constructors
 * take either a State and ViewModel for general screens, or an AuthStep with an item list. The
 * AuthStep form always selects index 0 and stores the click handler in the extra slot. Branch 0
 * builds a remembered ContractViewModel and uses it as LazyColumn content. The other branches wrap
 * DashboardItemContent in a ButtonRow that receives a loading or refreshing flag. The caller must
 * pair each index with matching state, view model and extra types, or a cast fails during
 * composition.
 */
package app.team.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import app.team.ui.DismissAction
import app.dossier.share.Spacing
import app.ui.listing.ButtonRow
import app.ui.screens2.ComposeUi

/**
 * Scaffold body shared by several team screens; [index] selects which screen's content is shown.
 */
class PaddedContentLambda private constructor(
    private val spacing: Float,
    private val index: Int,
    private val screenState: Any,
    private val viewModel: Any,
    private val extra: Any?,
    private val onBack: () -> Unit
) {
    /**
     * Erases the types into the private fields, so the index chosen must match what the state,
     * view model and extra actually hold.
     */
    constructor(
        spacing: Float,
        index: Int,
        screenState: State<*>,
        viewModel: ViewModel,
        extra: Any?,
        onBack: () -> Unit
    ) : this(spacing, index, screenState as Any, viewModel as Any, extra, onBack)

    /**
     * The field order differs here. Items go into the view model slot and the click handler into
     * extra, which is what the casts in branch 0 expect.
     */
    constructor(spacing: Float, step: AuthStep, items: List<Any?>, onBack: () -> Unit, onItemClick: (Any?) -> Unit) :
        this(spacing, 0, step, items, onItemClick, onBack)

    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Any index outside 0 to 4, including negative values, falls through to the hub layout in
        // the else branch.
        when (index) {
            0 -> {
                val step = screenState as AuthStep
                val contract = viewModel as List<Any?>
                val session = extra as (Any?) -> Unit
                // The keys cover every constructor input, so a new ContractViewModel is built only
                // when one of them changes between recompositions.
                val vm = remember(onBack, contract, spacing, step, session) {
                    ContractViewModel(spacing, step, contract, onBack, session)
                }
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(padding),
                    contentPadding = ComposeUi.listContentPadding(),
                    verticalArrangement = Arrangement.spacedBy(Spacing.itemSpacing),
                    content = vm
                )
            }
            1 -> {
                val state = screenState as State<ContactUiState>
                val loading = state.value.isSubmitting
                val onSubmit = viewModel as SearchViewModel
                // Remembered per view model, so the same action object is reused while the same
                // view model is passed. Each branch passes its own integer to DismissAction.
                val action = remember(onSubmit) { DismissAction(12, onSubmit) }
                ButtonRow(loading, action, Modifier.fillMaxSize().padding(padding)) {
                    DashboardItemContent(spacing, state, onSubmit, onBack, extra as (Any?) -> Unit)()
                }
            }
            2 -> {
                // The backdrop is drawn first inside the Box. The ButtonRow, sized to the Box with
                // matchParentSize, is then laid over it.
                Box(modifier = Modifier.fillMaxSize().padding(padding)) {
                    ComposeUi.ScreenBackdrop(null)
                    val state = screenState as State<AgencyAdvisorsUiState>
                    val refreshing = state.value.isRefreshing
                    val onRefresh = viewModel as AnnouncementsViewModel
                    val action = remember(onRefresh) { DismissAction(15, onRefresh) }
                    ButtonRow(refreshing, action, Modifier.fillMaxSize().matchParentSize()) {
                        DashboardItemContent(spacing, 1, state, onRefresh, extra as State<*>, onBack)()
                    }
                }
            }
            3 -> {
                Box(modifier = Modifier.fillMaxSize().padding(padding)) {
                    ComposeUi.ScreenBackdrop(null)
                    val state = screenState as State<TeamAnnouncementsUiState>
                    val refreshing = state.value.isRefreshing
                    val onSave = viewModel as DeactivateMemberItemHolder
                    val action = remember(onSave) { DismissAction(16, onSave) }
                    ButtonRow(refreshing, action, Modifier.fillMaxSize().matchParentSize()) {
                        DashboardItemContent(state, onBack, spacing, onSave, extra as (Any?) -> Unit)()
                    }
                }
            }
            4 -> {
                Box(modifier = Modifier.fillMaxSize().padding(padding)) {
                    ComposeUi.ScreenBackdrop(null)
                    val state = screenState as State<TeamThreadUiState>
                    val loading = state.value.isLoading
                    val onSend = viewModel as MemberItemHolder
                    val action = remember(onSend) { DismissAction(17, onSend) }
                    // Unlike branches 2 and 3, the ButtonRow here uses fillMaxSize alone, without
                    // matchParentSize.
                    ButtonRow(loading, action, Modifier.fillMaxSize()) {
                        DashboardItemContent(spacing, 3, state, onSend, extra as (Any?) -> Unit, onBack)()
                    }
                }
            }
            else -> {
                Box(modifier = Modifier.fillMaxSize().padding(padding)) {
                    ComposeUi.ScreenBackdrop(null)
                    val state = screenState as State<TeamHubUiState>
                    val refreshing = state.value.isRefreshing
                    val filter = viewModel as SequenceFilter
                    // The fallback builds a RefreshAction from the SequenceFilter instead of using
                    // DismissAction.
                    val action = remember(filter) { RefreshAction(filter, 4) }
                    ButtonRow(refreshing, action, Modifier.fillMaxSize()) {
                        DashboardItemContent(onBack, state, filter, spacing, extra as (Any?) -> Unit)()
                    }
                }
            }
        }
    }
}
