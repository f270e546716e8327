/*
 * Checks that DashboardViewModel counts contacts and active deals and sums deal amounts from
 * records posted through StandInLogin. It then checks that the counts change after another lead is
 * posted and the hub's refresh coroutine runs.
 */
package app.chat.ui

import androidx.room.Room
import app.api.CabinetRepository
import app.api.DashboardRepository
import app.api.NetworkModule
import app.api.StandInLogin
import app.flow.SessionStore
import app.security.SecureTokenStore
import ir.ellezo.mobile.core.database.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInUser.until

/** The CRM hub (DashboardViewModel) counts a new lead and the deals' total from the stand-in API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CrmHubViewModelTest {
    @Test
    fun countsLeadsAndDeals() {
        val app = RuntimeEnvironment.getApplication()
        val token = StandInLogin.newToken()
        // The first "id": number in the quick-lead answer is taken as the contact id for the deal
        // below.
        val contactId = Regex("\"id\":(\\d+)").find(StandInLogin.post("crm/contacts/quick-lead", """{"full_name":"Sara","phone":"09350000001"}""", token))!!.groupValues[1]
        StandInLogin.post("crm/deals", """{"customer_id":$contactId,"title":"Flat for Sara","amount":2500}""", token)
        val api = StandInLogin.api(token)
        val json = NetworkModule.provideJson()
        // An in-memory Room database keeps nothing between tests; it is closed at the end.
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val vm = DashboardViewModel(SessionStore(app, json, SecureTokenStore(app)), DashboardRepository(api, db.dashboardDao(), json), CabinetRepository(app, api, json))
        until { !vm.state.value.isLoading }
        assertEquals(1, vm.state.value.contactsCount)
        assertEquals(1, vm.state.value.activeDealsCount)
        // The one deal of amount 2500 makes the total 2500.
        assertEquals(2500L, vm.state.value.dealsTotalValue)
        // A lead added elsewhere counts once the hub shows again (the route's RefreshCoroutine2).
        StandInLogin.post("crm/contacts/quick-lead", """{"full_name":"Hoda","phone":"09350000002"}""", token)
        // The refresh runs in runBlocking's scope, so the count is read after it has finished and
        // goes from 1 to 2.
        kotlinx.coroutines.runBlocking { RefreshCoroutine2(vm).invoke(this) }
        assertEquals(2, vm.state.value.contactsCount)
        db.close()
    }
}
