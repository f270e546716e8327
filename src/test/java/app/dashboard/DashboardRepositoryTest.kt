/*
 * Fetches the dashboard twice against one in-memory Room database. The first fetch uses a live API
 * and stores what it gets. The second uses an API whose base points at a port with no server. The
 * second result must equal the first, which shows that the stored copy comes back whole.
 */
package app.dashboard

import android.app.Application
import androidx.room.Room
import app.api.DashboardRepository
import app.api.NetworkModule
import app.api.Success
import ir.ellezo.mobile.core.database.AppDatabase
import kotlinx.coroutines.runBlocking
import network.dto.QuickLeadRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.ApiStandIn
import standin.StandInUser

/** The home dashboard from the stand-in: a new lead counts; without a server the stored copy stands in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DashboardRepositoryTest {
    @Test
    fun dashboardCountsAndCache() = runBlocking {
        val api = StandInUser.api()
        // One lead is created before the fetch, so contacts and new contacts both read 1.
        api.createQuickLead(QuickLeadRequest("Sara", "09350000001"))
        val json = NetworkModule.provideJson()
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val result = DashboardRepository(api, db.dashboardDao(), json).fetchDashboard()
        assertEquals(1, (result as Success).data.stats.contacts)
        assertEquals(1, result.data.stats.contactsNew)

        // A server that does not answer: the repository falls back to the stored dashboard.
        val base = ApiStandIn.start()
        // This is set before the second API is built. The base returned by ApiStandIn.start is
        // kept so it can be restored.
        System.setProperty("ellezo.api.base", "http://127.0.0.1:1/api/mobile/v1/")
        try {
            assertEquals(result, DashboardRepository(NetworkModule.provideApi(okhttp3.OkHttpClient(), json), db.dashboardDao(), json).fetchDashboard())
        } finally {
            System.setProperty("ellezo.api.base", base)
            db.close()
        }
    }
}
