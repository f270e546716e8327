package app.team

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.api.TeamRepository
import app.api.NetworkModule
import app.api.StandInLogin
import app.team.ui.AdvisorViewModel
import app.team.ui.InboxViewModel
import app.team.ui.MemberActionLambda
import app.team.ui.TeamThreadViewModel
import app.team.ui.SendAdviceCoroutine
import app.team.ui.ThreadViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInUser
import standin.StandInUser.until

/** Members, messages and threads: an invitation without a phone is refused; an invited advisor who joins gets a message, and its thread a reply; an empty reply is refused; the advisor detail of someone outside the team is an error, the joined advisor can be deactivated. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeamMessagesTest {
    @Test
    fun inviteMessageAndReply() = runBlocking {
        val repo = TeamRepository(StandInUser.api(), NetworkModule.provideJson())
        val owner = StandInUser.token
        val advisors = AdvisorViewModel(repo)
        SendAdviceCoroutine(advisors, "")(this) // refused: the reload that follows clears the error
        until { !advisors.state.value.isRefreshing && !advisors.state.value.isLoading }
        assertEquals(null, advisors.state.value.successMessage)
        assertEquals(0, advisors.state.value.invitations.size)
        val phone = StandInLogin.newPhone()
        StandInLogin.newToken(phone)
        SendAdviceCoroutine(advisors, phone)(this)
        until { advisors.state.value.invitations.any { it.phone == phone } }
        assertEquals("دعوت ارسال شد", advisors.state.value.successMessage)
        StandInLogin.post("agency/invitations/${advisors.state.value.invitations.first { it.phone == phone }.id}", """{"action":"accept"}""", owner)

        val inbox = InboxViewModel(repo)
        until { !inbox.stateFlow.value.isLoading } // its first load, which would otherwise land over the reload after sending
        inbox.setComposeVisible(true)
        until { inbox.stateFlow.value.selectedMemberId != null } // the composer opens on the first member
        inbox.state.update { it.copy(composeBody = "جلسه فردا") }
        inbox.sendMessage()
        until { inbox.stateFlow.value.threads.isNotEmpty() }
        assertEquals("پیام ارسال شد", inbox.stateFlow.value.successMessage)

        val thread = ThreadViewModel(repo, SavedStateHandle(mapOf("threadId" to inbox.stateFlow.value.threads.first().id)))
        until { thread.state.value.messages.size == 1 }
        thread.sendReply()
        assertEquals("متن پاسخ خالی است", thread.state.value.error)
        thread.updateReplyText("ساعت ۱۰")
        thread.sendReply()
        until { thread.state.value.messages.size == 2 }
        assertEquals("ساعت ۱۰", thread.state.value.messages.last().body)

        val detail = TeamThreadViewModel(repo) // the advisor detail (team/advisors/{advisorId})
        detail.loadThread(-1)
        until { detail.state.value.error != null && !detail.state.value.isLoading }
        AdvisorViewModel.loadAdvisors(advisors)
        until { advisors.state.value.advisors.any { it.phone == phone } }
        val advisorId = advisors.state.value.advisors.first { it.phone == phone }.id
        detail.loadThread(advisorId)
        until { detail.state.value.detail?.member?.isActive == true }
        MemberActionLambda(detail, advisorId, 1)() // DeactivateMemberItem's button
        until { detail.state.value.detail?.member?.isActive == false }
    }
}
