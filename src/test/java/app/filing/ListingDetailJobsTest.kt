/*
 * Runs a listing's detail actions one after another on a single FilingDetailViewModel, so each
 * step starts from the state the last one left. The reminder step checks the suggested title,
 * refuses a blank one and then sends a weekly reminder that the reminder list must hold. The owner
 * step refuses a short phone, then saves a padded mobile number through the edit sheet. After that
 * the listing is copied to the personal files, sent to a contact from the CRM repository and
 * finally deleted through SaveActionCoroutine. Several steps write _state directly to set inputs
 * or clear error and message, since later waits read those same fields.
 */
package app.filing

import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ItemRepository
import app.api.CabinetRepository
import app.api.CrmRepository
import app.api.ErrorDetails
import app.api.NetworkModule
import app.api.ReminderRepository
import app.api.StandInLogin
import ir.ellezo.mobile.core.database.AppDatabase
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import network.dto.ExtractionFilters
import network.dto.ExtractionItemDto
import network.dto.ExtractionUploadRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import reminder.ReminderAlarmScheduler
import reminder.ReminderStore
import standin.StandInUser.until

/**
 * The listing's first-commit actions of AdEditActionRunner as the listing route runs them (stand-in API): the
 * follow-up reminder refuses a blank title and sends a titled one, the owner's phone must be a mobile number, the
 * copy into the personal files (SaveFileJob), and the delete after its confirmation (SaveActionCoroutine).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ListingDetailJobsTest {
    @Test
    fun reminderOwnerPersonalCopyAndDelete() {
        val app = RuntimeEnvironment.getApplication()
        val json = NetworkModule.provideJson()
        val api = StandInLogin.api(StandInLogin.newToken())
        val now = java.time.OffsetDateTime.now().toString()
        runBlocking {
            api.uploadExtraction(ExtractionUploadRequest(ExtractionFilters(city = "Tehran", category = "apartment-sell"), now, now, listOf(
                ExtractionItemDto("tokR1", buildJsonObject { put("title", "Flat in Zafar"); put("business_type", "personal") }))))
        }
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val filing = ItemRepository(api, db.datasetDao(), json)
        val crm = CrmRepository(app, api, db.contactDao(), db.pendingOperationDao(), ReminderAlarmScheduler(app, db.reminderDao(), api, json), ReminderStore(app), json)
        val reminders = ReminderRepository(api, json)
        // The detail view model looks its listing up by the item token, so the wait below ends
        // once that fetch has filled filing.
        val detail = FilingDetailViewModel(filing, crm, CabinetRepository(app, api, json), ApiClient(api, json), reminders, SavedStateHandle(mapOf("token" to "tokR1")))
        until { detail.state.value.filing != null }

        // Opening the dialog suggests a title made of "پیگیری آگهی" followed by the listing's
        // title.
        detail.showReminderDialog()
        assertEquals("پیگیری آگهی Flat in Zafar", detail.state.value.reminderTitle)
        // A title of spaces only counts as blank, so createReminder sets the error instead of
        // sending.
        detail._state.update { it.copy(reminderTitle = "  ") }
        detail.createReminder()
        assertEquals("عنوان یادآور را وارد کنید", detail.state.value.error)
        // The stale error is cleared with the new title so the next assert cannot see it.
        detail._state.update { it.copy(reminderTitle = "Call the owner", error = null) }
        detail.onReminderRecurrenceChange("weekly")
        // createStandaloneReminder sends the reminder; the wait below ends on its success message,
        // and the dialog must then be closed.
        detail.createStandaloneReminder()
        until { detail.state.value.message == "یادآور ثبت شد" }
        assertTrue(!detail.state.value.isReminderDialogVisible)
        // Reading the list back with all three filters null shows the title and weekly recurrence
        // reached the server, not only the dialog state.
        val listed = runBlocking { reminders.listReminders(null, null, null) }
        assertTrue((listed as app.api.Success).data.any { it.title == "Call the owner" && it.recurrence == "weekly" })

        // Five digits fail the mobile check, so saveOwnerInfo sets the error.
        detail._state.update { it.copy(ownerPhone = "12345", error = null) }
        detail.saveOwnerInfo()
        assertEquals("شماره موبایل مالک معتبر نیست", detail.state.value.error)
        // The owner-contact edit sheet (DossierSheetContent kind 1): its text handed back through StateWrapper 1, saved as
        // the owner's phone through the same check; the sheet closes once saved.
        detail.openEditSheet()
        // The number arrives padded with spaces; the wait below expects it stored bare.
        StateWrapper(detail, 1).invoke(DossierDetails(" 09127654321 "))
        detail.saveEdit()
        // Both must hold: the filing carries the new phone and the edit sheet is closed.
        until { detail.state.value.filing?.ownerPhone == "09127654321" && !detail.state.value.isContactEditVisible }

        // Clearing message first matters: the wait below treats any message as the end of the
        // copy.
        detail._state.update { it.copy(error = null, message = null) }
        detail.initiatePromotion()
        // The copy counts as done once the saving flag is off and a message has been set.
        until { !detail.state.value.isSavingToPersonal && detail.state.value.message != null }
        assertEquals("به فایل\u200cهای شخصی اضافه شد", detail.state.value.message)
        // The listing itself is flagged as added, not only the message shown.
        assertTrue(detail.state.value.filing!!.isAddedToPersonal)

        // The listing sent to a picked contact (FilingActionHandler 0 opens the message form); the form closes once sent.
        val sara = (runBlocking { crm.getContactStatus("Sara", "09351112233") } as app.api.Success).data
        FilingActionHandler(detail, 0).invoke(sara)
        // sendFiling sends the listing to the contact picked above.
        detail.sendFiling(false)
        until { detail.state.value.info == "فایل به مخاطب ارسال شد" }
        // Once sent, the note dialog is hidden and the picked contact is cleared.
        assertTrue(!detail.state.value.noteDialogVisible && detail.state.value.selectedContactId == null)

        // The confirmation is opened as a user would before deleting; the assert after the delete
        // checks it closed again.
        detail.showDeleteConfirmation()
        var deleted = false
        // SaveActionCoroutine is launched in the view model's own scope, cast so it can be passed
        // as the suspend block; its callback sets deleted, which the wait polls.
        @Suppress("UNCHECKED_CAST")
        detail.viewModelScope.launch(block = SaveActionCoroutine(detail, { deleted = true }, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        until { deleted }
        // After the delete, neither the confirmation nor the deleting flag stays on.
        assertTrue(!detail.state.value.isDeleteConfirmVisible && !detail.state.value.isDeleting)
        // The repository now answers the token with ErrorDetails, so the listing is gone from the
        // server as well.
        assertTrue(runBlocking { filing.getListing("tokR1") } is ErrorDetails)
    }
}
