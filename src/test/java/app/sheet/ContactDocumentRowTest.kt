package app.sheet

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
import app.api.ApiClient
import app.api.ItemRepository
import app.api.TeamRepository
import app.api.Success
import app.chat.ui.ContactDetailViewModel
import app.chat.ui.StandInCrm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.Screen

/** The contact page's documents (ChatComposable kind 2, as ContactDetailRoute draws them): an uploaded file shows its name, and «مشاهده» opens its link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactDocumentRowTest {
    @Test
    fun uploadedDocumentOpens() {
        val crm = StandInCrm()
        val contact = (runBlocking { crm.repository.getContactStatus("Mina Rad", "09350000041") } as Success).data
        // The view model finds its contact only through the "contactId" key, so that key must
        // match the created contact's id.
        val viewModel = ContactDetailViewModel(crm.repository, ItemRepository(crm.api, crm.db.datasetDao(), crm.json), ApiClient(crm.api, crm.json),
            TeamRepository(crm.api, crm.json), SavedStateHandle(mapOf("contactId" to contact.id)))
        crm.idleUntil { viewModel.state.value.contact != null }
        // A temporary file whose text starts with the PDF header serves as the uploaded document.
        viewModel.uploadDocument(android.net.Uri.fromFile(java.io.File.createTempFile("deed", ".pdf").apply { writeText("%PDF-1.4") }))
        crm.idleUntil { viewModel.state.value.contact?.documents.orEmpty().isNotEmpty() }
        // single() fails unless exactly one document was stored.
        val d = viewModel.state.value.contact!!.documents.single()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        // The enabled flag is true only when the document has a non-blank link, and tapping calls
        // openDocument for this document.
        activity.setContent { ChatComposable({ openDocument(activity, d) }, !d.fileUrl.isNullOrBlank(), d, 2)() }
        Screen.settle(200)
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).containsAll(listOf(d.title, "مشاهده")))
        Screen.click(activity, "مشاهده")
        // Robolectric records the started intent instead of launching it. The test reads the
        // intent's action and data to check the link.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(d.fileUrl, opened.dataString)
        controller.pause().stop().destroy()
    }
}
