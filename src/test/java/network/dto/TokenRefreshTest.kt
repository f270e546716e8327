package network.dto

import android.app.Application
import app.api.StandInLogin
import app.di.AppComponent
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.ApiStandIn

/** The app's own client with an access token the server doesn't know: the 401 is answered by a refresh and the call goes through. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenRefreshTest {
    @Test
    fun unknownAccessTokenIsRefreshedAndCallRetried() {
        ApiStandIn.start()
        val component = AppComponent(ApplicationContextModule(RuntimeEnvironment.getApplication()))
        val phone = StandInLogin.newPhone()
        StandInLogin.newToken(phone)
        val refresh = Regex("\"refresh\":\"([^\"]+)\"").find(StandInLogin.post("auth/login", """{"username":"$phone","password":"secret123"}"""))!!.groupValues[1]
        val session = component.sessionStoreProvider.get()
        runBlocking { session.clearSession() } // the DataStore outlives each test
        session.tokenStore.saveTokens("expired", refresh)
        assertEquals(true, runBlocking { component.apiProvider.get().getProfile() }.ok)
        assertNotEquals("expired", session.tokenStore.getAccessToken())
    }
}
