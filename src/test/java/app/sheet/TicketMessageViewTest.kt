/*
 * Checks that a support ticket's messages show their text and attachment names, and that tapping a
 * name opens its link. A ticket is created through ApiClient and loaded by TicketViewModel.
 * UploadTicketCoroutine then posts a reply carrying a file, after which the ticket holds two
 * messages. Those messages are drawn with ComposeUi.SupportTicketMessageView, whose attachment
 * callback calls openUrlInCustomTab. Robolectric's activity shadow records the intent that the tap
 * starts.
 */
package app.sheet

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import app.api.ApiClient
import app.api.NetworkModule
import app.api.Success
import app.support.TicketViewModel
import app.ui.screens2.ComposeUi
import kotlinx.coroutines.runBlocking
import network.dto.SupportTicketAttachmentDto
import network.dto.SupportTicketCreateRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInUser
import start.Screen

/**
 * The ticket thread's messages (SupportTicketRoute -> ComposeUi.SupportTicketMessageView -> ChatComposable kind 6): a reply with a
 * file shows its text and the file's name, and a tap on the name opens the file's link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TicketMessageViewTest {
    @Test
    fun replyShowsItsFileAndATapOpensIt() {
        val client = ApiClient(StandInUser.api(), NetworkModule.provideJson())
        // The cast to Success throws if creation fails, which ends the test. The new id is the
        // ticket the view model loads next.
        val id = (runBlocking { client.createTicket(SupportTicketCreateRequest("ورود", "کد نمی‌آید")) } as Success).data.id
        // The id reaches the view model through saved state under "ticketId".
        val detail = TicketViewModel(SavedStateHandle(mapOf("ticketId" to id)), client, RuntimeEnvironment.getApplication())
        StandInUser.until { detail.uiFlow.value.ticket != null }
        // The attachment has to be set before the upload runs, and the file is written with a few
        // bytes so that it exists on disk.
        detail.attachment = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "note.pdf").apply { writeText("%PDF-1.4") }
        runBlocking { app.support.UploadTicketCoroutine(detail, "فایل را ببینید").upload() }
        // Two messages means the ticket's opening text plus the reply with its file.
        StandInUser.until { detail.uiFlow.value.ticket?.messages?.size == 2 }
        val messages = detail.uiFlow.value.ticket!!.messages
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            // The callback receives the attachment as Any and casts it to
            // SupportTicketAttachmentDto to read its url. Each message gets 6 dp of vertical
            // padding.
            Column { messages.forEach { m -> ComposeUi.SupportTicketMessageView(m, { a -> app.ui.listing.openUrlInCustomTab(activity, (a as SupportTicketAttachmentDto).url) }, Modifier.padding(vertical = 6.dp)) } }
        }
        Screen.settle(200)
        // The screen's texts serve as the failure message, so a mismatch shows what was actually
        // drawn.
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).containsAll(listOf("کد نمی‌آید", "فایل را ببینید", "note.pdf")))
        Screen.click(activity, "note.pdf")
        // nextStartedActivity is null when the tap started nothing, and in that case the next line
        // throws.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The opened link must equal the url of the last message's single attachment, and single()
        // throws if that message has more or fewer than one.
        assertEquals(messages.last().attachments.single().url, opened.dataString)
        controller.pause().stop().destroy()
    }
}
