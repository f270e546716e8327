package app.dashboard

import android.app.Application
import androidx.room.Room
import app.api.DashboardRepository
import app.api.NetworkModule
import app.api.StandInLogin
import app.api.Success
import ir.ellezo.mobile.core.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.ApiStandIn

/** The home dashboard from the stand-in: a new lead counts; without a server the stored copy stands in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DashboardRepositoryTest {
    @Test
    fun dashboardCountsAndCache() = runBlocking {
        val base = ApiStandIn.start()
        val token = StandInLogin.newToken()
        StandInLogin.post("crm/contacts/quick-lead", """{"full_name":"Sara","phone":"09350000001"}""", token)
        val json = NetworkModule.provideJson()
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val result = DashboardRepository(StandInLogin.api(token), db.dashboardDao(), json).fetchDashboard()
        assertEquals(1, (result as Success).data.stats.contacts)
        assertEquals(1, result.data.stats.contactsNew)

        System.setProperty("ellezo.api.base", "http://127.0.0.1:1/api/mobile/v1/")
        try {
            assertEquals(result, DashboardRepository(StandInLogin.api(token), db.dashboardDao(), json).fetchDashboard())
        } finally {
            System.setProperty("ellezo.api.base", base)
            db.close()
        }
    }
}
