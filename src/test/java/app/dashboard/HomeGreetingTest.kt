package app.dashboard

import app.api.StandInLogin
import app.di.AppComponent
import ir.ellezo.mobile.ElleZoApp
import kotlinx.coroutines.runBlocking
import network.dto.UserDto
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.ApiStandIn
import standin.StandInUser.until

/** The home's greeting: the signed-in user's first word reaches the dashboard state through StateUpdater case 11. */
@RunWith(RobolectricTestRunner::class)
class HomeGreetingTest {
    companion object {
        @BeforeClass @JvmStatic fun standIn() { ApiStandIn.start() }
    }

    @Test
    fun firstNameOfTheSessionUser() = runBlocking {
        val c = (RuntimeEnvironment.getApplication() as ElleZoApp).generatedComponent() as AppComponent
        val session = c.sessionStoreProvider.get()
        session.clearSession()
        session.setAccessToken(StandInLogin.newToken())
        session.saveProfile(UserDto(1, "Ali Rezaei"))
        val vm = DashboardViewModel(session, c.dashboardRepositoryProvider.get(), c.crmRepositoryProvider.get(), c.syncRepositoryProvider.get())
        // The view model's own loads save the licence and the sync time from the main thread: the test ends after them.
        until { vm.uiState.value.userName == "Ali" && !vm.uiState.value.isLoading && !vm.uiState.value.isSyncing }
        assertEquals("Ali", vm.uiState.value.userName)
    }
}
