package app.team

import android.app.Application
import app.api.TeamRepository
import app.api.NetworkModule
import app.flow.SessionStore
import app.security.SecureTokenStore
import app.team.ui.FetchUserCoroutine
import app.team.ui.TeamHubViewModel
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.ApiStandIn
import standin.StandInUser
import standin.StandInUser.until

/** The team hub: the user's own agency, its latest panel notice, the user's name from the session store; read-all marks the notices read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeamHubViewModelTest {
    @Test
    fun hubShowsAgencyAndNotices() {
        val api = StandInUser.api()
        ApiStandIn.announce("جلسه هفتگی", "شنبه ساعت ۱۰", false)
        val app = RuntimeEnvironment.getApplication()
        val session = SessionStore(app, Json.Default, SecureTokenStore(app))
        kotlinx.coroutines.runBlocking { session.clearSession() } // the DataStore outlives each test
        val vm = TeamHubViewModel(TeamRepository(api, NetworkModule.provideJson()), session)
        until { vm.state.value.home != null && vm.state.value.userName.isNotEmpty() }
        assertEquals(true, vm.state.value.home!!.hasAgency)
        assertEquals("جلسه هفتگی", vm.state.value.notifications.first().title)
        assertEquals("کاربر", vm.state.value.userName)
        // "همه خوانده شد" (FetchUserCoroutine): the notices are marked read and the hub reloads with none unread.
        assertEquals(true, vm.state.value.home!!.unread.notifications > 0)
        kotlinx.coroutines.runBlocking { FetchUserCoroutine(vm)() }
        assertEquals("اعلان‌ها خوانده شد", vm.state.value.successMessage)
        until { vm.state.value.home!!.unread.notifications == 0 }
    }
}
