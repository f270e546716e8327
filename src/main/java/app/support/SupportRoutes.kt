package app.support

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.LocalContext
import java.io.File
import androidx.compose.material3.SnackbarHostState

import androidx.compose.material3.SnackbarHost

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import app.ui.listing.primaryTextColor
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The "support" route: the tickets filtered by status and text, and the new-ticket form. */
@Composable
fun SupportRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<SupportViewModel>()
    val state by viewModel.uiState.collectAsState()
    val holder = remember { mutableStateOf(state) }
    holder.value = state
    // A created ticket opens its detail (SettingsSaveAction clears the target, then navigates).
    LaunchedEffect(state.navigateToTicketId) {
        (SettingsSaveAction(holder, viewModel, { id: Long -> navController.navigate("support/$id") }, null)
            as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    Surface(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
            item {
                Text("پشتیبانی", fontWeight = FontWeight.Bold)
                state.error?.let { Text(it) }
                state.successMessage?.let { Text(it) }
                // The ticket counts (the list's stats), each a first-commit count over its label.
                Row {
                    app.auth.ui.CounterTextComposable(state.stats.open, primaryTextColor(), AgencyAdvisorSeatDto.statusLabel("open"))
                    app.auth.ui.CounterTextComposable(state.stats.waitingUser, primaryTextColor(), AgencyAdvisorSeatDto.statusLabel("waiting_user"))
                    app.auth.ui.CounterTextComposable(state.stats.closed, primaryTextColor(), AgencyAdvisorSeatDto.statusLabel("closed"))
                }
                Row {
                    TicketStatusFilter.values().forEach { filter ->
                        FilterChip(selected = state.statusFilter == filter, onClick = ActionInvoker(viewModel::setStatusFilter, filter, 0)::invoke,
                            // The first-commit chip label (FilterBody kind 1): «label (N)» with the list's stats count for the status.
                            label = { app.torvaza.FilterBody(when (filter) { TicketStatusFilter.All -> state.stats.total
                                TicketStatusFilter.WaitingUser -> state.stats.waitingUser; TicketStatusFilter.Closed -> state.stats.closed }, 1, filter)() })
                    }
                }
                OutlinedTextField(state.searchQuery, viewModel::setSearchQuery,
                    Modifier.fillMaxWidth(), label = { Text("جستجو") })
                if (state.showCreateDialog) {
                    OutlinedTextField(state.subject, { s -> viewModel.mutableState.update { it.copy(subject = s) } }, Modifier.fillMaxWidth(), label = { Text("موضوع") })
                    OutlinedTextField(state.body, { b -> viewModel.mutableState.update { it.copy(body = b) } }, Modifier.fillMaxWidth(), label = { Text("شرح") })
                    // The first-commit form actions (PanelRenderer kind 22): «ثبت تیکت» once a subject and a text of 10 or more
                    // characters are typed, «انصراف» hides the form.
                    app.contract.PanelRenderer(viewModel, 22, holder).invoke(currentComposer, 0)
                } else {
                    Button(onClick = ControllerAction(viewModel, 3)::invoke) { Text("تیکت جدید") }
                }
                if (!state.isLoading && state.tickets.isEmpty() && state.searchQuery.isBlank() && state.statusFilter == TicketStatusFilter.All) Text("تیکتی ندارید")
            }
            // The first-commit list items (OptionPair's ItemContentLambda): placeholders while
            // loading, "no results" when a search or filter leaves nothing.
            if (state.tickets.isEmpty() && state.isLoading) item { OptionPair.optionFirst.invoke(this, currentComposer, 0) }
            else if (state.tickets.isEmpty() && (state.searchQuery.isNotBlank() || state.statusFilter != TicketStatusFilter.All))
                item { OptionPair.optionSecond.invoke(this, currentComposer, 0) }
            items(state.tickets, key = { it.id }) { ticket ->
                Column(Modifier.fillMaxWidth().clickable { navController.navigate("support/" + ticket.id) }.padding(vertical = 8.dp)) {
                    // The first-commit ticket card: subject, "new reply", preview, number, status, priority, category, date.
                    val badge = statusBadgeColors(ticket.status)
                    SearchResultCard(ticket.description, ticket, badge.first, badge.second).invoke(currentComposer, 0)
                }
            }
        }
    }
}

/** The "support/{ticketId}" route: the ticket's thread, a reply, closing and reopening it. */
@Composable
fun SupportTicketRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<TicketViewModel>()
    val uiState = viewModel.uiFlow.collectAsState()
    val state by uiState
    // The first-commit effect: the success message, then the error, each shown as a snackbar and cleared after it.
    val snackbarHostState = remember { SnackbarHostState() }
    LaunchedEffect(state.successMessage, state.error) { ticketSnackbarEffect(viewModel, uiState, snackbarHostState) }
    // The reply's attachment (TicketViewModel.attachment, which UploadTicketCoroutine sends): the
    // system picker, then AttachmentValidator's type and size checks.
    val context = LocalContext.current
    val pickAttachment = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) pickTicketAttachment(viewModel, context, uri)
    }
    // The close and reopen confirmations (the first-commit dialog pieces: ContentLambda's icon,
    // titles and messages through OptionSet/OptionDefaults, ScreenActions' confirm buttons, whose
    // LoadingAction hides the dialog and sends the request).
    val closeDialog = remember { mutableStateOf(false) }
    val reopenDialog = remember { mutableStateOf(false) }
    val stateHolder = remember { mutableStateOf(state) }
    stateHolder.value = state
    // The list keeps the first-commit order (TicketLazyColumnBuilder): the subject, the error while
    // one is set, the two ticket rows (status, the close/reopen row), then the messages. CountUpdater
    // counts those leading rows; each load bumps scrollToLatest, and the first-commit scrollToLatest
    // then shows the newest message.
    val listState = rememberLazyListState()
    val leadingRows = remember { mutableIntStateOf(0) }
    LaunchedEffect(state.ticket, state.error) {
        (CountUpdater(state.ticket, stateHolder, leadingRows, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    LaunchedEffect(state.scrollToLatest) { scrollToLatest(state.ticket, listState, leadingRows) }
    if (closeDialog.value) {
        AlertDialog(onDismissRequest = { closeDialog.value = false },
            confirmButton = { ScreenActions(viewModel, closeDialog, stateHolder, 0).invoke(currentComposer, 0) },
            dismissButton = { TextButton(onClick = { closeDialog.value = false }) { Text("انصراف") } },
            icon = { OptionSet.optionFirst.invoke(currentComposer, 0) },
            title = { OptionSet.optionSecond.invoke(currentComposer, 0) },
            text = { OptionSet.optionThird.invoke(currentComposer, 0) })
    }
    if (reopenDialog.value) {
        AlertDialog(onDismissRequest = { reopenDialog.value = false },
            confirmButton = { ScreenActions(viewModel, reopenDialog, stateHolder, 1).invoke(currentComposer, 0) },
            dismissButton = { TextButton(onClick = { reopenDialog.value = false }) { Text("انصراف") } },
            title = { OptionSet.optionFourth.invoke(currentComposer, 0) },
            text = { OptionDefaults.defaultOption.invoke(currentComposer, 0) })
    }
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            SnackbarHost(snackbarHostState)
            // The first-commit ticket list (ComposeScreenContent over TicketLazyColumnBuilder): the subject (with a retry while
            // no ticket is loaded), the error, the ticket's steps, its card, the messages, then an open ticket's reply section
            // (its «بستن تیکت» sets closeDialog) or a closed ticket's banner with «بازگشایی تیکت» (it sets reopenDialog).
            ComposeScreenContent(stateHolder, closeDialog, reopenDialog, context, viewModel, pickAttachment, state.ticket,
                { viewModel.loadTicket() }, listState, state.ticket?.status == "closed").invoke(currentComposer, 0)
        }
    }
}

/**
 * The file picked for a reply: copied to the cache under its own name (the part's file name), then
 * checked by [AttachmentValidator]; a refused file is dropped and its message shown.
 */
private fun pickTicketAttachment(viewModel: TicketViewModel, context: Context, uri: Uri) {
    val resolver = context.contentResolver
    val name = runCatching {
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { c -> if (c.moveToFirst()) c.getString(0) else null }
    }.getOrNull()?.substringAfterLast('/') ?: uri.lastPathSegment.orEmpty().substringAfterLast('/')
    val file = File(File(context.cacheDir, "ticket-attachments/" + System.currentTimeMillis()).apply { mkdirs() }, name.ifBlank { "attachment" })
    val copied = runCatching { resolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } } }.isSuccess
    val error = if (!copied) "خواندن فایل ناموفق بود" else AttachmentValidator.validateAttachment(file.length(), name)
    if (error != null) {
        file.delete()
        viewModel.uiState.update { it.copy(error = error) }
        return
    }
    viewModel.attachment?.delete()
    viewModel.attachment = file
    viewModel.attachmentMimeType = resolver.getType(uri)
        ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substringAfterLast('.', "").lowercase()) ?: "application/octet-stream"
    viewModel.uiState.update { it.copy(selectedAttachmentName = name, error = null) }
}
