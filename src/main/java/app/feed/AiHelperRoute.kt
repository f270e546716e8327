/*
 * Shows the AI helper in a pull-to-refresh box: the route gets ReplyDraftViewModel through Hilt,
 * collects its uiState and hands it to SummaryContent inside a remembered MutableState.
 * AiHelperForm renders from a State snapshot and never changes the snapshot itself. Each chip and
 * text field instead writes one copied field into the view model's state flow with update, and the
 * next uiState emission recomposes the screen. The mode picks which action button shows: fetchData
 * for a draft, submit for a summary.
 */
package app.feed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import android.content.Context
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.update

/**
 * The "ai?contactId=&listingToken=&mode=" route: a reply drafted to the contact or about the
 * listing in the chosen tone, the listing summarised, and the remaining daily quota. The screen is
 * the first-commit SummaryContent (a padded lazy column) around [DraftListContent].
 */
@Composable
fun AiHelperRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<ReplyDraftViewModel>()
    // collectAsState recomposes this route on every new DraftUiState, which feeds both the refresh
    // flag and the holder below.
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // SummaryContent takes the state as a MutableState.
    val holder = remember { mutableStateOf(state) }
    // The holder is remembered once, and its value is overwritten on each recomposition, so
    // SummaryContent keeps the same MutableState object but always reads the latest state; without
    // this assignment it would keep the first snapshot.
    holder.value = state
    Surface(Modifier.fillMaxSize()) {
        // A pull sets refreshing (the first commit's ModeToggleAction 3) and reads the quota again.
        @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
        androidx.compose.material3.pulltorefresh.PullToRefreshBox(
            isRefreshing = state.refreshing,
            onRefresh = { ModeToggleAction(viewModel, 3).invoke(); viewModel.refreshQuota() },
            modifier = Modifier.fillMaxSize(),
        ) {
            // The arguments follow the order of DraftListContent's constructor: padding 16, the
            // holder, context, summary text, reset as the action, the view model, expanded false,
            // and active only while no generation runs.
            SummaryContent(16f, holder, context, state.summaryText, viewModel::reset, viewModel, false, !state.generating).invoke(currentComposer, 0)
        }
    }
}

/** The AI helper's form: mode, contact or listing, tone, the draft or summary and its copy action. */
@Composable
internal fun AiHelperForm(viewModel: ReplyDraftViewModel, stateHolder: State<DraftUiState>, context: Context) {
    // Reading value here subscribes this composition to the holder, so writes through the state
    // flow redraw the form.
    val state = stateHolder.value
        Column(Modifier.fillMaxWidth()) {
            Text("دستیار هوشمند", fontWeight = FontWeight.Bold)
            // The quota card appears only once a quota has loaded; while it is null, nothing takes
            // its place.
            state.quota?.let { app.ui.listing.RemainingRequestsCard("سهمیه باقی‌مانده امروز", it.remaining, it.limit, it.enabled, Modifier.fillMaxWidth()) }
            Row {
                // Any mode other than Draft gets the summary label.
                SummaryMode.values().forEach { mode ->
                    FilterChip(selected = state.summaryMode == mode, onClick = { viewModel.state.update { it.copy(summaryMode = mode) } },
                        label = { Text(if (mode == SummaryMode.Draft) "پیش‌نویس پیام" else "خلاصه آگهی") })
                }
            }
            // Typed text is stored as is, with no trimming or length limit; the listing token
            // field below works the same way.
            OutlinedTextField(state.contactId, { v -> viewModel.state.update { it.copy(contactId = v) } }, Modifier.fillMaxWidth(), label = { Text("شناسه مخاطب") })
            OutlinedTextField(state.listingToken, { v -> viewModel.state.update { it.copy(listingToken = v) } }, Modifier.fillMaxWidth(), label = { Text("توکن آگهی") })
            // Only Draft mode shows the tone chips; every other mode falls to the summary branch.
            if (state.summaryMode == SummaryMode.Draft) {
                Row(Modifier.horizontalScroll(rememberScrollState())) {
                    // A chip counts as selected when the stored tone equals its value, and a tap
                    // stores the value, not the label.
                    ReplyDraftViewModel.toneOptions.forEach { tone ->
                        FilterChip(selected = state.tone == tone.value, onClick = { viewModel.state.update { it.copy(tone = tone.value) } }, label = { Text(tone.label) })
                    }
                }
                // The button is disabled while generating, so it cannot start a second request
                // before the first one ends.
                Button(onClick = viewModel::fetchData, enabled = !state.generating) { Text("نوشتن پیش‌نویس") }
                if (state.draftText.isNotBlank()) {
                    Text(state.draftText)
                    // The bound ::invoke captures the draft text from this composition; kind 0
                    // marks the draft, and the summary uses kind 1.
                    TextButton(onClick = ContextCallAction(context, "پیش‌نویس پیام", state.draftText, 0)::invoke) { Text("کپی پیش‌نویس") }
                }
            } else {
                Button(onClick = viewModel::submit, enabled = !state.generating) { Text("خلاصه کن") }
                if (state.summaryText.isNotBlank()) {
                    Text(state.summaryText)
                    TextButton(onClick = ContextCallAction(context, "خلاصه آگهی", state.summaryText, 1)::invoke) { Text("کپی خلاصه") }
                }
            }
            // Error and instruction both show whenever they are non-null; nothing in this form
            // clears them.
            state.error?.let { Text(it) }
            state.instruction?.let { Text(it) }
        }
}
