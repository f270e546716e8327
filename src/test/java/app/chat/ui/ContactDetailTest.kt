package app.chat.ui

import androidx.lifecycle.SavedStateHandle
import app.api.ApiClient
import app.api.ItemRepository
import app.api.TeamRepository
import app.api.Success
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Contact detail (ContactDetailViewModel): the contact opens with its edit form filled, and a note saved from the filing dialog joins its activities; a document is uploaded and deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactDetailTest {
    @Test
    fun contactOpensAndTakesANote() = runBlocking {
        val crm = StandInCrm()
        val contact = (crm.repository.getContactStatus("Mina Rad", "09350000005") as Success).data
        val viewModel = ContactDetailViewModel(crm.repository, ItemRepository(crm.api, crm.db.datasetDao(), crm.json), ApiClient(crm.api, crm.json),
            TeamRepository(crm.api, crm.json), SavedStateHandle(mapOf("contactId" to contact.id)))
        crm.idleUntil { viewModel.state.value.contact != null }
        assertEquals("Mina Rad", viewModel.state.value.name)
        assertEquals("09350000005", viewModel.state.value.phone)

        viewModel.openFilingDialog()
        viewModel.addFiling("\u067e\u06cc\u06af\u06cc\u0631\u06cc", "Wants two rooms near the park", "Call")
        crm.idleUntil { viewModel.state.value.contact?.activities.orEmpty().any { it.title == "Call" } }
        val note = viewModel.state.value.contact!!.activities.first { it.title == "Call" }
        assertEquals("Wants two rooms near the park", note.content)
        assertEquals(false, viewModel.state.value.showFilingDialog)

        // A document picked for the contact is uploaded and listed; deleted, it leaves the list.
        val file = java.io.File.createTempFile("deed", ".pdf").apply { writeText("%PDF-1.4") }
        viewModel.uploadDocument(android.net.Uri.fromFile(file))
        crm.idleUntil { viewModel.state.value.contact?.documents.orEmpty().isNotEmpty() }
        val document = viewModel.state.value.contact!!.documents.single()
        viewModel.deleteDocument(document.id)
        crm.idleUntil { viewModel.state.value.contact?.documents.orEmpty().isEmpty() }
        assertEquals(0, viewModel.state.value.contact!!.documents.size)
    }

    /** A contact's reminder made in its editor (SaveEntryContinuation), then NavigateAction: kind 1 snoozes it a day (SnoozeReminderCoroutine), kind 0 marks it done (SetTimestampCoroutine). */
    @Test
    fun reminderSnoozedThenDone() = runBlocking {
        val crm = StandInCrm()
        val contact = (crm.repository.getContactStatus("Mina Rad", "09350000006") as Success).data
        val due = java.time.LocalDateTime.now().plusHours(2).withNano(0)
        val viewModel = ContactDetailViewModel(crm.repository, ItemRepository(crm.api, crm.db.datasetDao(), crm.json), ApiClient(crm.api, crm.json),
            TeamRepository(crm.api, crm.json), SavedStateHandle(mapOf("contactId" to contact.id)))
        crm.idleUntil { viewModel.state.value.contact != null }
        // Made through the contact's reminder editor: ContactViewActionRunner kind 4 opens it, SaveEntryContinuation saves and closes it.
        ContactViewActionRunner(viewModel, 4).invoke()
        viewModel._state.update { it.copy(editNote = due.toString()) }
        viewModel.saveEntryContinuation(viewModel.state.value, "Call Mina", "")
        crm.idleUntil { viewModel.state.value.contact!!.reminders.isNotEmpty() }
        assertEquals(false, viewModel.state.value.isEditing)
        val reminder = viewModel.state.value.contact!!.reminders.single()
        NavigateAction(viewModel, reminder.id!!, 1).invoke()
        crm.idleUntil { viewModel.state.value.message == "\u06cc\u0627\u062f\u0622\u0648\u0631 \u062a\u0639\u0648\u06cc\u0642 \u0634\u062f" }
        // The stand-in answers the moved time as an instant (UTC), whatever the local zone: a day after the due time sent.
        val snoozed = due.atZone(java.time.ZoneId.systemDefault()).toInstant().plus(1, java.time.temporal.ChronoUnit.DAYS).toString()
        crm.idleUntil { viewModel.state.value.contact!!.reminders.single().dueAt == snoozed }
        assertEquals(snoozed.take(10), viewModel.state.value.contact!!.reminders.single().dueAt!!.take(10))
        NavigateAction(viewModel, reminder.id!!, 0).invoke()
        crm.idleUntil { viewModel.state.value.contact!!.reminders.single().done }
        assertEquals("\u06cc\u0627\u062f\u0622\u0648\u0631 \u0627\u0646\u062c\u0627\u0645 \u0634\u062f", viewModel.state.value.message)
        assertEquals(true, viewModel.state.value.contact!!.reminders.single().done)
    }

    /** A reminder the server doesn't know marked done (SetTimestampCoroutine): the save is refused and the server's error is shown. */
    @Test
    fun reminderDoneRefusedShowsTheError() = runBlocking {
        val crm = StandInCrm()
        val viewModel = ContactDetailViewModel(crm.repository, ItemRepository(crm.api, crm.db.datasetDao(), crm.json), ApiClient(crm.api, crm.json),
            TeamRepository(crm.api, crm.json), SavedStateHandle())
        SetTimestampCoroutine(viewModel, 999_999L).invoke(this)
        assertEquals(false, viewModel.state.value.saving)
        assertEquals(true, viewModel.state.value.error != null)
    }

    /** A reminder the server doesn't know snoozed (snoozeReminderCoroutine): the snooze is refused and the server's error is shown. */
    @Test
    fun reminderSnoozeRefusedShowsTheError() = runBlocking {
        val crm = StandInCrm()
        val viewModel = ContactDetailViewModel(crm.repository, ItemRepository(crm.api, crm.db.datasetDao(), crm.json), ApiClient(crm.api, crm.json),
            TeamRepository(crm.api, crm.json), SavedStateHandle())
        viewModel.snoozeReminderCoroutine(999_999L, 0L, 1)
        assertEquals(false, viewModel.state.value.saving)
        assertEquals(true, viewModel.state.value.error != null)
    }

    /** ContactViewActionRunner: kind 1 makes the note a visit, kind 2 a follow-up (the default); kind 7 opens the assign dialog to transfer. */
    @Test
    fun runnerPicksNoteKindAndAssignMode() {
        val crm = StandInCrm()
        val viewModel = ContactDetailViewModel(crm.repository, ItemRepository(crm.api, crm.db.datasetDao(), crm.json), ApiClient(crm.api, crm.json),
            TeamRepository(crm.api, crm.json), SavedStateHandle())
        ContactViewActionRunner(viewModel, 1).invoke()
        assertEquals("\u0628\u0627\u0632\u062f\u06cc\u062f", viewModel.state.value.filingType)
        assertEquals("\u0628\u0627\u0632\u062f\u06cc\u062f \u0627\u0646\u062c\u0627\u0645 \u0634\u062f", viewModel.state.value.filingStatus)
        ContactViewActionRunner(viewModel, 2).invoke()
        assertEquals("\u067e\u06cc\u06af\u06cc\u0631\u06cc", viewModel.state.value.filingType)
        ContactViewActionRunner(viewModel, 7).invoke()
        crm.idleUntil { viewModel.state.value.showAssignDialog }
        assertEquals("transfer", viewModel.state.value.assignMode)
    }

    /** The contact edit form: entered by ContactViewActionRunner's default kind, saved by SubmitStateContinuation (the budget typed in
     * Persian digits is sent as a number; edit mode ends with "ذخیره شد"); a refused save keeps the form and shows the server's error. */
    @Test
    fun contactEditIsSaved() = runBlocking {
        val crm = StandInCrm()
        val contact = (crm.repository.getContactStatus("Mina Rad", "09350000007") as Success).data
        val viewModel = ContactDetailViewModel(crm.repository, ItemRepository(crm.api, crm.db.datasetDao(), crm.json), ApiClient(crm.api, crm.json),
            TeamRepository(crm.api, crm.json), SavedStateHandle(mapOf("contactId" to contact.id)))
        crm.idleUntil { viewModel.state.value.contact != null }
        ContactViewActionRunner(viewModel, 17).invoke()
        assertEquals(true, viewModel.state.value.matchesLoading)
        viewModel._state.update { it.copy(email = "mina@example.com", moneyState = it.moneyState.copy(budgetMax = "۵۰۰۰")) }
        SubmitStateContinuation(viewModel).invoke(this)
        assertEquals("ذخیره شد", viewModel.state.value.message)
        assertEquals(false, viewModel.state.value.matchesLoading)
        crm.idleUntil { viewModel.state.value.contact?.contact?.email == "mina@example.com" }
        assertEquals(5000L, viewModel.state.value.contact!!.contact.budgetMax)

        // A contact the server doesn't know: the save is refused, the form stays open with the error.
        val missing = ContactDetailViewModel(crm.repository, ItemRepository(crm.api, crm.db.datasetDao(), crm.json), ApiClient(crm.api, crm.json),
            TeamRepository(crm.api, crm.json), SavedStateHandle(mapOf("contactId" to 999_999L)))
        ContactViewActionRunner(missing, 17).invoke()
        SubmitStateContinuation(missing).invoke(this)
        assertEquals(true, missing.state.value.matchesLoading)
        assertEquals(false, missing.state.value.saving)
        assertEquals(true, missing.state.value.error != null)
    }

    /** Suggestions saved (SaveRecordHandler): nothing picked is refused with saving off; picked, the message and the WhatsApp share of the server's text to the contact's phone. */
    @Test
    fun suggestionsSavedOfferAShare() = runBlocking {
        val crm = StandInCrm()
        val c = (crm.repository.getContactStatus("Sara", "09351112298") as Success).data
        crm.repository.updateContact(c.id, network.dto.ContactUpdateRequest(propertyType = "ویلا", areas = "تهران"))
        app.api.CabinetRepository(org.robolectric.RuntimeEnvironment.getApplication(), crm.api, crm.json)
            .createProperty(network.dto.PropertyCreateRequest("Villa in Lavasan", propertyType = "ویلا", city = "تهران"))
        val viewModel = ContactDetailViewModel(crm.repository, ItemRepository(crm.api, crm.db.datasetDao(), crm.json), ApiClient(crm.api, crm.json),
            TeamRepository(crm.api, crm.json), SavedStateHandle(mapOf("contactId" to c.id)))
        crm.idleUntil { viewModel.state.value.contact != null }
        val contact = viewModel.state.value.contact!!.contact
        SaveRecordHandler(viewModel, emptyList(), "", "Sara", contact).save()
        assertEquals("دست‌کم یک مورد را انتخاب کنید", viewModel.state.value.error)
        assertEquals(false, viewModel.state.value.saving)
        val matches = (crm.repository.fetchMatches(c.id) as Success).data.crmMatches
        SaveRecordHandler(viewModel, matches, "Near the park", "Sara", contact).save()
        assertEquals("1 ملک پیشنهاد شد", viewModel.state.value.message)
        assertEquals("09351112298", viewModel.state.value.pendingSocialShare!!.platform)
    }

    /** A listing of the user's data set sent to the contact: DelayedLoadCoroutine lists the data sets, LoadPageCoroutine a data set's listings; an unknown data set is the server's error. */
    @Test
    fun datasetListingIsSentToTheContact() = runBlocking {
        val crm = StandInCrm()
        app.api.StandInLogin.post("extractions/upload", """{"filters":{"category":"apartment-sell","city":"tehran"},"items":[{"token":"tokV1","raw":{"title":"Vanak flat","price":9000000000,"size":85}}]}""", crm.token)
        val contact = (crm.repository.getContactStatus("Mina Rad", "09350000009") as Success).data
        val viewModel = ContactDetailViewModel(crm.repository, ItemRepository(crm.api, crm.db.datasetDao(), crm.json), ApiClient(crm.api, crm.json),
            TeamRepository(crm.api, crm.json), SavedStateHandle(mapOf("contactId" to contact.id)))
        crm.idleUntil { viewModel.state.value.contact != null }
        viewModel.loadDatasetListings("999999")
        crm.idleUntil { viewModel.state.value.error != null }
        assertEquals(false, viewModel.state.value.isLoadingListings)
        viewModel.loadDatasets()
        crm.idleUntil { viewModel.state.value.filings.isNotEmpty() }
        viewModel.loadDatasetListings(viewModel.state.value.filings.first().id)
        crm.idleUntil { viewModel.state.value.listings.isNotEmpty() }
        viewModel.selectListing("tokV1")
        viewModel.sendSelectedListing()
        crm.idleUntil { viewModel.state.value.message == "فایل به مخاطب ارسال شد" }
        assertEquals(null, viewModel.state.value.selectedListingId)
    }
}
