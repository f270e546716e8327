/*
 * Runs filing actions directly on two view models: ExportViewModel for one uploaded dataset and
 * FilingDetailViewModel for one of its listings. Each action is invoked by hand, suspend ones
 * under runBlocking, and its effect is read back from the view model's state. State set by one
 * step feeds the next: the filter saved from the search text is the one later applied and deleted.
 * Likewise, the dataset renamed to Vanak is the name the rename dialog opens with. The detail half
 * edits listing tokP1 in order: owner, feedback, fields, share settings, then the WhatsApp share.
 */
package app.filing

import app.api.ReminderRepository
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.api.ApiClient
import app.api.ItemRepository
import app.api.AuthApiClient
import app.api.CabinetRepository
import app.api.CrmRepository
import app.api.DatasetExporter
import app.api.NetworkModule
import app.api.StandInLogin
import app.flow.SessionStore
import app.security.ExportSecurityStore
import app.security.SecureTokenStore
import app.torvaza.FieldAction
import app.torvaza.ValidationAction
import ir.ellezo.mobile.core.database.AppDatabase
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import network.dto.ExtractionFilters
import network.dto.ExtractionItemDto
import network.dto.ExtractionUploadRequest
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * The first-commit actions the filing routes run: a dataset's consultant and disguised-consultant
 * purges and its rename (a failed rename keeps the dialog's error), and a listing's owner info,
 * advertiser feedback and public share page (stand-in API).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FilingActionsTest {
    @Test
    fun datasetPurgesRenameAndListingActions() {
        val app = RuntimeEnvironment.getApplication()
        val json = NetworkModule.provideJson()
        val api = StandInLogin.api(StandInLogin.newToken())
        val now = java.time.OffsetDateTime.now().toString()
        val upload = runBlocking {
            api.uploadExtraction(ExtractionUploadRequest(ExtractionFilters(city = "Tehran", category = "apartment-sell"), now, now, listOf(
                ExtractionItemDto("tokP1", buildJsonObject { put("title", "Flat in Vanak"); put("business_type", "personal") }),
                ExtractionItemDto("tokP2", buildJsonObject { put("title", "Flat in Punak"); put("business_type", "real-estate") }),
                ExtractionItemDto("tokP3", buildJsonObject { put("title", "Flat in Tajrish"); put("business_type", "personal"); put("description", "تماس با مشاور") }))))
        }
        val datasetId = upload.data!!.jsonObject["dataset_id"]!!.jsonPrimitive.content
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val filing = ItemRepository(api, db.datasetDao(), json)
        val security = ExportSecurityStore()
        val screen = ExportViewModel(filing, DatasetExporter(OkHttpClient(), SessionStore(app, json, SecureTokenStore(app)), security),
            AuthApiClient(api, security, json), ApiClient(api, json), SavedStateHandle(mapOf("datasetId" to datasetId)))
        // Only the dataset is awaited; the steps below set state directly before their actions
        // read it.
        until { screen.state.value.dataset != null }
        // The dataset's search saved (DatasetActionHandler 1, DatasetViewModelAction 3: SaveFilterTask) and run again (handler 2).
        screen._state.update { it.copy(searchText = "Punak") }
        DatasetActionHandler(screen, datasetId, 1).invoke(screen.state.value.filters)
        DatasetViewModelAction(screen, datasetId, 3).invoke()
        until { screen.state.value.savedFilters.isNotEmpty() }
        // The search text is cleared before applying, so the single row below can only come from
        // the saved filter.
        screen._state.update { it.copy(searchText = "") }
        DatasetActionHandler(screen, datasetId, 2).invoke(screen.state.value.savedFilters[0])
        until { !screen.state.value.isLoading && screen.state.value.listings.size == 1 }
        // Of the three titles, only tokP2's contains Punak.
        assertEquals("tokP2", screen.state.value.listings[0].token)
        // The saved filter in use deleted (ResetTargetAction): a failed delete keeps the selection, a done one drops it.
        val savedId = screen.state.value.savedFilterId!!
        runBlocking { ResetTargetAction(screen, savedId + 1000).execute() }
        assertEquals(savedId, screen.state.value.savedFilterId)
        runBlocking { ResetTargetAction(screen, savedId).execute() }
        assertEquals(null, screen.state.value.savedFilterId)
        runBlocking { deleteAdCoroutine(screen, datasetId) }
        assertEquals("1 آگهی مشاور حذف شد", screen.state.value.statusMessage)
        runBlocking { HiddenListingDeleteAction(screen, datasetId).execute() }
        assertEquals("1 آگهی مشاور پنهان حذف شد", screen.state.value.removedListingMessage)
        // Three listings, minus one from each purge, leave an item count of 1.
        assertEquals(1, screen.state.value.dataset!!.itemCount)
        // An id the server doesn't know makes the rename fail, which leaves an error in
        // syncErrorMessage instead of changing the name.
        runBlocking { RenameSavedFilterAction(screen, "999999", "Vanak").execute() }
        assertNotNull(screen.state.value.syncErrorMessage)
        // The real id then succeeds, and datasetName takes the new name.
        runBlocking { RenameSavedFilterAction(screen, datasetId, "Vanak").execute() }
        assertEquals("Vanak", screen.state.value.datasetName)
        // The rename item (FilterStateReset 0) closes the menu and opens the dialog with the dataset's name (positional copy).
        val menu = androidx.compose.runtime.mutableStateOf(true)
        FilterStateReset(screen, menu, 0).invoke()
        assertEquals(false, menu.value)
        assertEquals("Vanak", screen.state.value.renameText)
        assertTrue(screen.state.value.showRenameDialog && !screen.state.value.showDeleteDialog)

        // The CRM repository gets its reminder scheduler and store over the same in-memory
        // database; the detail view model needs it alongside the filing repository.
        val crm = CrmRepository(app, api, db.contactDao(), db.pendingOperationDao(), ReminderAlarmScheduler(app, db.reminderDao(), api, json), ReminderStore(app), json)
        // The token in SavedStateHandle picks tokP1, the personal listing without a description.
        val detail = FilingDetailViewModel(filing, crm, CabinetRepository(app, api, json), ApiClient(api, json), ReminderRepository(api, json), SavedStateHandle(mapOf("token" to "tokP1")))
        until { detail.state.value.filing != null }
        // The action is suspend, hence runBlocking; its result is read from the filing's
        // ownerName.
        runBlocking { SaveOwnerInfoAction(detail, "09120001122", "Reza")() }
        assertEquals("Reza", detail.state.value.filing!!.ownerName)
        // The feedback as the listing screen sends it (ValidationAction 1: "incorrect" with the typed correction).
        @Suppress("UNCHECKED_CAST")
        (ValidationAction({ f: String, c: String -> runBlocking { detail.loadClassification(f, c) } }, androidx.compose.runtime.mutableStateOf("consultant"), 1) as () -> Unit)()
        // The submitted feedback and the correction are read back from the filing's advertiser
        // analysis, so the call must have updated the filing in state.
        assertEquals("incorrect", detail.state.value.filing!!.advertiserAnalysis!!.feedback!!.submitted)
        assertEquals("consultant", detail.state.value.filing!!.advertiserAnalysis!!.feedback!!.userCorrection)
        // The listing editor's save (SaveProfileAction): the form with a new title, area and an amenity switched on
        // (FieldAction 0x10) goes out whole; the listing as saved comes back, the form no longer dirty.
        var form = AdDetails.of(detail.state.value.filing!!).copy(title = "Flat in Vanak, renovated", area = "85")
        // The callback replaces form with the switched copy, so the form passed to the save below
        // includes the amenity.
        FieldAction(0x10, form) { form = it }.invoke(true)
        // isDirty is set by hand because the form was edited outside the screen; the save must
        // clear it.
        detail._state.update { it.copy(isDirty = true) }
        runBlocking { SaveProfileAction(detail, form)() }
        assertEquals("Flat in Vanak, renovated", detail.state.value.filing!!.title)
        assertEquals(85, detail.state.value.filing!!.area)
        assertEquals(true, detail.state.value.filing!!.hasElevator)
        assertTrue(!detail.state.value.isDirty && !detail.state.value.isSaving)
        // isActive is set in state before SaveSettingsAction, which must bring the public share
        // back as active.
        detail._state.update { it.copy(isActive = true) }
        runBlocking { SaveSettingsAction(detail)() }
        assertTrue(detail.state.value.filing!!.publicShare!!.isActive)
        // The listing's file to WhatsApp (ShareWhatsAppJob): a wa.me link with the encoded text, then the text is cleared.
        detail._state.update { it.copy(shareText = "Flat & Vanak") }
        // A plain Activity is enough to start the share intent, which Robolectric records instead
        // of launching.
        val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // ShareWhatsAppJob is cast to a suspend lambda on CoroutineScope and run inside
        // runBlocking's scope. Its holder is a fresh state holding the current detail state.
        runBlocking { @Suppress("UNCHECKED_CAST") (ShareWhatsAppJob(activity, detail, androidx.compose.runtime.mutableStateOf(detail.state.value), null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this) }
        // The space becomes %20 and the ampersand %26, so the whole text stays one query value.
        assertEquals("https://wa.me/?text=Flat%20%26%20Vanak", org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.dataString)
        assertEquals(null, detail.state.value.shareText)
    }
}
