package app.contract

import androidx.lifecycle.SavedStateHandle
import app.api.ApiRepository
import app.api.NetworkModule
import app.crm.propertymap.CrmPropertyMapViewModel
import app.crm.propertymap.MapViewportState
import app.flow.SessionStore
import app.security.SecureTokenStore
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.api.StandInLogin
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInUser
import standin.StandInUser.until

/**
 * The create view model refuses a contract without a type, then creates one and gets its editor's
 * workspace bridge URL; the contracts list stays locked by the server's licence refusal
 * (CONTRACTS_LICENSE_REQUIRED) with no items; the new contract opens in its detail view model and
 * its refresh (ConditionalStopJob) runs only when enabled; its PDF downloads; ApiRepository's property map loads in CrmPropertyMapViewModel (stand-in API).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContractsTest {
    @Test
    fun listsAndOpensContract() {
        val app = RuntimeEnvironment.getApplication()
        val json = NetworkModule.provideJson()
        val session = SessionStore(app, json, SecureTokenStore(app))
        val repository = ApiRepository(app, StandInUser.api(), json, session, OkHttpClient())
        session.tokenStore.saveTokens(StandInUser.token, null) // the app reads the secure store first
        val create = ContractCreateViewModel(repository, SavedStateHandle())
        runBlocking { create.createContract() }
        assertEquals("نوع قرارداد را انتخاب کنید", create.state.value.error)
        create.selectType("rent")
        runBlocking { create.createContract() }
        val id = create.state.value.createdContractId!!
        assertTrue(create.state.value.webBridgeUrl!!.contains("workspace/open"))
        val list = ContractViewModel(repository, SavedStateHandle())
        until { list.uiState.value.locked }
        assertTrue(list.uiState.value.items.isEmpty() && list.uiState.value.error!!.isNotBlank())
        // A contract made for a deal is listed among the deal's contracts, which the server locks (the licence).
        val contact = Regex("\"id\":(\\d+)").find(StandInLogin.post("crm/contacts/quick-lead", """{"full_name":"Sara","phone":"09351112233"}""", StandInUser.token))!!.groupValues[1]
        val deal = Regex("\"id\":(\\d+)").find(StandInLogin.post("crm/deals", """{"customer_id":$contact}""", StandInUser.token))!!.groupValues[1].toLong()
        val forDeal = ContractCreateViewModel(repository, SavedStateHandle(mapOf("dealId" to deal)))
        forDeal.selectType("sale")
        runBlocking { forDeal.createContract() }
        val linked = (runBlocking { repository.getDealContracts(deal) } as app.api.Success).data
        assertTrue(linked.locked && linked.items.map { it.id } == listOf(forDeal.state.value.createdContractId))
        val detail = ContractDetailViewModel(repository, SavedStateHandle(mapOf("contractId" to id)))
        until { !detail.uiState.value.isLoading }
        assertEquals("rent", detail.uiState.value.contract?.contractType)
        // The detail's refresh (ConditionalStopJob): disabled it does nothing; enabled it launches the reload, then onDone.
        var done = 0
        runBlocking { (ConditionalStopJob(false, detail, { done++ }, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this) }
        assertEquals(0, done)
        runBlocking { (ConditionalStopJob(true, detail, { done++ }, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this) }
        until { !detail.uiState.value.isRefreshing }
        assertTrue(done == 1 && detail.uiState.value.contract?.id == id)
        val pdf = ContractPdfViewModel(repository, SavedStateHandle(mapOf("contractId" to id)))
        until { !pdf.uiStateFlow.value.isLoading }
        assertEquals("%PDF", java.io.File(pdf.uiStateFlow.value.filePath!!).readText().take(4))
        val map = CrmPropertyMapViewModel(repository)
        map.loadMap(MapViewportState(35.8, 35.6, 51.5, 51.2, 12.0, 35.7, 51.4), false)
        until { map.uiState.value.mapData != null }
        assertEquals(0, map.uiState.value.mapData?.markers?.size)
    }
}
