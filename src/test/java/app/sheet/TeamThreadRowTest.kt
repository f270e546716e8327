/*
 * Builds a team thread end to end. AdvisorViewModel invites a new phone, the owner accepts the
 * invitation, and InboxViewModel sends a message once a member is selected. The first resulting
 * thread is drawn with ListRowContent variant 3 at 8.dp. The row must show the title's first
 * letter, the title and the last message. A click on the message must report the thread's id.
 */
package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.unit.dp
import app.api.TeamRepository
import app.api.NetworkModule
import app.api.StandInLogin
import app.team.ui.AdvisorViewModel
import app.team.ui.InboxViewModel
import app.team.ui.ListRowContent
import app.team.ui.SendAdviceCoroutine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInUser
import standin.StandInUser.until
import start.Screen

/** The team inbox's thread row (ListRowContent 3 -> ChatComposable kind 7, its avatar's letter LabelTextContent style 8): a sent message's thread shows its last message, and a tap opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TeamThreadRowTest {
    @Test
    fun threadRowShowsTheLastMessageAndOpens() {
        val repo = TeamRepository(StandInUser.api(), NetworkModule.provideJson())
        // The owner's token is read before the new phone logs in, and the accept below is posted
        // with it.
        val owner = StandInUser.token
        val advisors = AdvisorViewModel(repo)
        val phone = StandInLogin.newPhone()
        StandInLogin.newToken(phone)
        // SendAdviceCoroutine's result is invoked with the runBlocking scope, so the invitation
        // request runs to its end here.
        runBlocking { SendAdviceCoroutine(advisors, phone)(this) }
        // The invitation is looked up by phone, since other invitations may already be listed.
        until { advisors.state.value.invitations.any { it.phone == phone } }
        // The accept goes straight to the invitation endpoint, using the id from the view model's
        // list.
        StandInLogin.post("agency/invitations/${advisors.state.value.invitations.first { it.phone == phone }.id}", """{"action":"accept"}""", owner)
        val inbox = InboxViewModel(repo)
        inbox.setComposeVisible(true)
        // Opening compose leads to a member being selected; sending before that has no recipient.
        until { inbox.stateFlow.value.selectedMemberId != null }
        // The body is written directly into the mutable state rather than typed.
        inbox.state.update { it.copy(composeBody = "جلسه فردا") }
        inbox.sendMessage()
        until { inbox.stateFlow.value.threads.isNotEmpty() }
        val thread = inbox.stateFlow.value.threads.first()
        val opened = mutableListOf<Any>()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent { ListRowContent(thread, 8.dp, { opened += it }, 3) }
        Screen.settle(200)
        val texts = Screen.texts(activity)
        // An empty subject falls back to participantsLabel. first() below needs that title to be
        // non-empty.
        val title = thread.subject.ifEmpty { thread.participantsLabel }
        // The avatar's letter (LabelTextContent style 8), the title and the last message.
        assertTrue(texts.toString(), texts.containsAll(listOf(title.first().toString(), title, "جلسه فردا")))
        Screen.click(activity, "جلسه فردا")
        // Exactly one open with this thread's id; a second or different callback fails the test.
        assertEquals(listOf<Any>(thread.id), opened)
        controller.pause().stop().destroy()
    }
}
