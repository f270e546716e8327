/*
 * Builds the calendar screen from two view models: CalendarViewModel drives the list, and
 * CrmViewModel only supplies contacts for the task form. The state is collected once and used both
 * as this composition's snapshot and as the State object passed to CalendarContent and
 * DraftSaveCoroutine, so those can read later values. The sheet area shows while state.saving is
 * true, and the local taskForm flag chooses the task form or the reminder sheet there. That flag
 * is cleared whenever saving turns false.
 */
package app.calendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.chat.ui.CrmRow
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.sheet.CalendarTaskForm
import app.ui.listing.AppTextField
import app.ui.listing.AppTopBar
import app.ui.listing.EmptyState
import app.ui.listing.LinkButton
import app.ui.listing.PrimaryButton

/**
 * Route "calendar": the reminders of CalendarViewModel by day, week or month, and the reminder
 * sheet (new or edited, deleted); its messages show once through DraftSaveCoroutine.
 */
@Composable
fun CalendarRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<CalendarViewModel>()
    // stateFlow is kept as a State so the pieces created here can read the latest value later,
    // while state below is fixed for this composition.
    val stateFlow = viewModel.state.collectAsState()
    val state = stateFlow.value
    val snackbarHostState = remember { SnackbarHostState() }
    // The new task for a contact (app/sheet CalendarTaskForm) takes the sheet's place; its contacts are the contacts list's.
    val contacts = hiltViewModel<app.chat.ui.CrmViewModel>().uiState.collectAsState().value.contacts
    // remember keeps the flag across recompositions but not after the screen leaves composition.
    val taskForm = remember { androidx.compose.runtime.mutableStateOf(false) }
    // Runs again each time saving changes, so closing the sheet resets the flag. The next opening
    // then shows the reminder sheet unless the task button sets the flag again.
    LaunchedEffect(state.saving) { if (!state.saving) taskForm.value = false }
    // Keyed on both messages, so a new title or note cancels the previous run and starts another.
    // The same pair of values twice in a row does not restart it.
    LaunchedEffect(state.pendingTitle, state.pendingNote) { DraftSaveCoroutine(stateFlow, snackbarHostState, viewModel).invoke(this) }
    Scaffold(
        topBar = { AppTopBar("تقویم و یادآورها", onBack = { navController.popBackStack() }) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        LazyColumn(
            Modifier.fillMaxSize().padding(padding).padding(horizontal = Spacing.medium),
            verticalArrangement = Arrangement.spacedBy(Spacing.small),
        ) {
            // While loading, a progress bar sits above the chips.
            if (state.isLoading) item { LinearProgressIndicator(Modifier.fillMaxWidth()) }
            // The first-commit pieces of CalendarContent: kind 1 the day/week/month chips, kind 2 the
            // calendar of the chosen span, kind 0 the reminder sheet.
            item { CalendarContent(viewModel, stateFlow, 1).invoke(Unit) }
            item { CalendarContent(viewModel, stateFlow, 2).invoke(Unit) }
            item { LinkButton("یادآور جدید", CalendarNavAction(viewModel, 2)) }
            // taskForm is set before the sheet is shown, so the sheet area below renders
            // CalendarTaskForm instead of the reminder sheet.
            item { LinkButton("کار جدید", { taskForm.value = true; viewModel.setSheetVisible(true) }) }
            if (state.saving) item {
                Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
                    if (taskForm.value) CalendarTaskForm(viewModel, state, contacts) else CalendarContent(viewModel, stateFlow, 0).invoke(Unit)
                    // The sheet's own error (an empty title, a refused save): the snackbar waits until the sheet closes.
                    state.pendingNote?.let { Text(it, color = AppColors.error, style = TextStyles.BodyStyle) }
                }
            }
            // The empty message appears only after loading ends, so a slow first load shows the
            // progress bar instead.
            if (state.reminders.isEmpty() && !state.isLoading) item { EmptyState("یادآوری نیست", null) }
            // The groups are recomputed on every recomposition. A reminder whose due time cannot
            // be parsed is in no group, but it still counts for the empty check above.
            val byDate = state.remindersByDate()
            // Days are sorted ascending, and each day adds a header item followed by one item per
            // reminder.
            byDate.keys.sorted().forEach { day ->
                item { Text(day.toString(), style = TextStyles.CaptionStyle) }
                // The subtitle joins contact name, note and the done marker with a dot and drops
                // blank parts, so a reminder that has only a note shows just the note.
                items(byDate.getValue(day)) { reminder ->
                    CrmRow(reminder.title, listOf(reminder.contactName, reminder.note, if (reminder.done) "انجام شد" else "").filter { it.isNotBlank() }.joinToString(" · "),
                        ReminderAction(reminder, viewModel, 1))
                }
            }
        }
    }
}
