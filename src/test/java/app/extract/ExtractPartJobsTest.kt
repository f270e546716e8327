/*
 * Runs the extraction area's view models and action objects against the API from StandInUser,
 * signed in. Most tests first create data through the ApiClient or a repository, then build the
 * view model so its first load can see it, and poll its state with until because loads and sends
 * finish off the test thread. The fields are built per test instance, so each test gets its own
 * json, api and client.
 */
package app.extract

import androidx.lifecycle.SavedStateHandle
import org.robolectric.RuntimeEnvironment
import app.api.ApiClient
import app.api.NetworkModule
import app.api.ScheduleRepository
import app.api.Success
import app.extraction.ExtractionViewModel
import app.feed.ReplyDraftViewModel
import app.contract.refresh
import app.messagetemplates.MessageTemplatesViewModel
import app.schedule.ui.ExtractSchedulesViewModel
import app.support.SupportViewModel
import app.support.TicketViewModel
import app.contract.onReplyChange
import app.contract.sendReply
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import network.dto.ApiService
import network.dto.ExtractionFilters
import network.dto.SupportTicketCreateRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import places.PlacesRepository
import standin.StandInUser

/** The jobs of the extraction part through their view models, signed in at the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExtractPartJobsTest {
    private val json = NetworkModule.provideJson()
    private val api: ApiService = StandInUser.api()
    private val client = ApiClient(api, json)
    /**
     * Polls the given condition through StandInUser.until; every wait on asynchronous state in
     * this class goes through it.
     */
    private fun until(done: () -> Boolean) = StandInUser.until(done)

    @Test
    fun scheduleSavedIsListed() {
        val repository = ScheduleRepository(api, json)
        // The schedule is created and checked before the view model exists, so the view model's
        // first load must list it.
        val created = runBlocking { repository.createSchedule(ExtractionFilters(city = "1", category = "apartment-sell"), "ونک", "") }
        assertTrue(created.toString(), created is Success)
        val vm = ExtractSchedulesViewModel(repository, RuntimeEnvironment.getApplication())
        until { vm.uiState.value.schedules.isNotEmpty() }
        // single() also fails on more than one schedule, so exactly the saved one is listed.
        assertEquals("ونک", vm.uiState.value.schedules.single().title)
    }

    @Test
    fun ticketIsListedAndOpened() {
        // The cast to Success throws if ticket creation fails, ending the test at its cause.
        val id = (runBlocking { client.createTicket(SupportTicketCreateRequest("ورود", "کد نمی‌آید")) } as Success).data.id
        val list = SupportViewModel(client)
        until { list.uiState.value.tickets.isNotEmpty() }
        // The ticket id reaches the view model through SavedStateHandle under the key ticketId.
        val detail = TicketViewModel(SavedStateHandle(mapOf("ticketId" to id)), client, RuntimeEnvironment.getApplication())
        until { detail.uiFlow.value.ticket != null }
        assertEquals(id, detail.uiFlow.value.ticket!!.id)
    }

    /** The close and reopen confirmations' button action (LoadingAction): hides the dialog, then closes or reopens. */
    @Test
    fun ticketClosedAndReopenedFromTheConfirmation() {
        val id = (runBlocking { client.createTicket(SupportTicketCreateRequest("ورود", "کد نمی‌آید")) } as Success).data.id
        val detail = TicketViewModel(SavedStateHandle(mapOf("ticketId" to id)), client, RuntimeEnvironment.getApplication())
        until { detail.uiFlow.value.ticket != null }
        val dialog = androidx.compose.runtime.mutableStateOf(true)
        app.support.LoadingAction(detail, dialog, 0).invoke()
        // The dialog flag is checked before any wait, so the action hides it at once while the
        // close runs on.
        assertEquals(false, dialog.value)
        until { detail.uiFlow.value.ticket?.status == "closed" }
        assertEquals("closed", detail.uiFlow.value.ticket?.status)
        // Kind 1 is the reopen; the same dialog state is reused, already false.
        app.support.LoadingAction(detail, dialog, 1).invoke()
        until { detail.uiFlow.value.ticket?.status == "open" }
        assertEquals("open", detail.uiFlow.value.ticket?.status)
    }

    /** The ticket route's reply section (ReplyScreenContent kind 10) sends through ViewActionDispatcher 22: a blank reply is refused, a text goes. */
    @Test
    fun replySectionSendsOrRefusesABlankReply() {
        val id = (runBlocking { client.createTicket(SupportTicketCreateRequest("ورود", "کد نمی‌آید")) } as Success).data.id
        val detail = TicketViewModel(SavedStateHandle(mapOf("ticketId" to id)), client, RuntimeEnvironment.getApplication())
        until { detail.uiFlow.value.ticket != null }
        detail.sendReply()
        // The refusal is read without waiting, so a blank reply is caught synchronously.
        assertEquals("متن پاسخ الزامی است", detail.uiFlow.value.error)
        detail.onReplyChange("سلام دوباره")
        detail.sendReply()
        // Two messages: the one the ticket was created with, and the reply.
        until { detail.uiFlow.value.ticket?.messages?.size == 2 }
        assertEquals("سلام دوباره", detail.uiFlow.value.ticket!!.messages.last().body)
    }

    /** A reply with a picked file: AttachmentValidator refuses an .exe, the accepted PDF goes with the reply. */
    @Test
    fun ticketReplyCarriesTheAttachment() {
        val id = (runBlocking { client.createTicket(SupportTicketCreateRequest("ورود", "کد نمی‌آید")) } as Success).data.id
        val detail = TicketViewModel(SavedStateHandle(mapOf("ticketId" to id)), client, RuntimeEnvironment.getApplication())
        until { detail.uiFlow.value.ticket != null }
        // A two-byte .exe is refused, so the file type alone decides it, not the size.
        assertTrue(app.support.AttachmentValidator.validateAttachment(2, "tool.exe") != null)
        // 10 MiB (10,485,760 bytes) of PDF still passes, so the size limit is at least that.
        assertEquals(null, app.support.AttachmentValidator.validateAttachment(10L * 1024 * 1024, "note.pdf"))
        val file = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "note.pdf").apply { writeText("%PDF-1.4") }
        assertEquals(null, app.support.AttachmentValidator.validateAttachment(file.length(), file.name))
        // The validated file is set on the view model, and the upload coroutine runs with empty
        // reply text; the file must come back as the last message's only attachment.
        detail.attachment = file
        runBlocking { app.support.UploadTicketCoroutine(detail, "").upload() }
        until { detail.uiFlow.value.ticket?.messages?.size == 2 }
        assertEquals("note.pdf", detail.uiFlow.value.ticket!!.messages.last().attachments.single().originalFilename)
    }

    @Test
    fun templatesLoad() {
        val vm = MessageTemplatesViewModel(client)
        // Waiting on templates or an error lets a failed load end the wait; the next line then
        // fails with the state shown.
        until { !vm.uiState.value.isLoading && (vm.uiState.value.templates.isNotEmpty() || vm.uiState.value.error != null) }
        assertTrue(vm.uiState.value.toString(), vm.uiState.value.templates.isNotEmpty())
        // The pull to refresh (EditorActionRef kind 21): refreshing while the templates are read again.
        val refreshing = mutableListOf<Boolean>()
        // An Unconfined collector records each isRefreshing value as it is emitted, so a
        // short-lived true is caught even though the poll below only sees the end.
        val seen = CoroutineScope(Dispatchers.Unconfined).launch { vm.uiState.collect { refreshing += it.isRefreshing } }
        vm.refresh()
        until { !vm.uiState.value.isRefreshing }
        // Cancelled so the collector does not outlive the test.
        seen.cancel()
        assertTrue(refreshing.toString(), refreshing.contains(true))
        assertTrue(vm.uiState.value.toString(), vm.uiState.value.templates.isNotEmpty())
    }

    @Test
    fun aiDraftsReply() {
        // The listing token comes through SavedStateHandle; fetchData starts the draft request.
        val vm = ReplyDraftViewModel(client, SavedStateHandle(mapOf("listingToken" to "sa1")))
        vm.fetchData()
        // Waits for a draft or an error so a failure ends the wait; the prefix check then tells
        // them apart.
        until { vm.uiState.value.draftText.isNotBlank() || vm.uiState.value.error != null }
        assertTrue(vm.uiState.value.toString(), vm.uiState.value.draftText.startsWith("با سلام و احترام"))
    }

    /** The AI helper's pull to refresh: refreshing set (ModeToggleAction 3), the quota read again, refreshing cleared. */
    @Test
    fun aiQuotaRefreshed() {
        val vm = ReplyDraftViewModel(client, SavedStateHandle())
        app.feed.ModeToggleAction(vm, 3).invoke()
        // Refreshing is already true right after the action, before refreshQuota is called.
        assertTrue(vm.uiState.value.refreshing)
        vm.refreshQuota()
        until { !vm.uiState.value.refreshing }
        assertTrue(vm.uiState.value.toString(), vm.uiState.value.quota != null)
    }

    @Test
    fun cloudExtractionIsQueued() {
        val vm = ExtractionViewModel(client, PlacesRepository(RuntimeEnvironment.getApplication(), json))
        // The route's «ثبت درخواست» (ViewModelActionReference kind 0): a blank category is refused, then the job is sent.
        val category = vm.uiState.value.searchQuery
        vm.state.update { it.copy(searchQuery = "") }
        app.extraction.ViewModelActionReference(0, vm).invoke()
        // The refusal is read at once, without waiting.
        assertEquals("دسته\u200cبندی نامعتبر است", vm.uiState.value.errorMessage)
        vm.state.update { it.copy(searchQuery = category) }
        app.extraction.ViewModelActionReference(0, vm).invoke()
        until { vm.uiState.value.recent.isNotEmpty() }
        // The new job's tracking id is the first entry of the recent list.
        assertEquals(vm.uiState.value.trackingId, vm.uiState.value.recent.first().id)
        // The restored starting query is what the job carries as its category.
        assertEquals("apartment-sell", vm.uiState.value.recent.first().filters["category"])
    }
}
