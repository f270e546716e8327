package app.contract

import androidx.lifecycle.SavedStateHandle
import app.api.ApiRepository
import app.api.NetworkModule
import app.api.Success
import app.crm.propertymap.CrmPropertyMapViewModel
import app.crm.propertymap.MapViewportState
import app.flow.SessionStore
import app.security.SecureTokenStore
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInUser
import standin.StandInUser.until

/** A contract made through ApiRepository shows in the contracts list (B3.y), opens in its detail view model and its PDF downloads; ApiRepository's property map loads in CrmPropertyMapViewModel (stand-in API). */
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
        val created = runBlocking { repository.createContract("rent", null) } as Success
        val list = ContractViewModel(repository, SavedStateHandle())
        until { list.uiState.value.items.isNotEmpty() }
        assertEquals(listOf(created.data.id), list.uiState.value.items.map { it.id })
        val detail = ContractDetailViewModel(repository, SavedStateHandle(mapOf("contractId" to created.data.id)))
        until { !detail.uiState.value.isLoading }
        assertEquals("rent", detail.uiState.value.contract?.contractType)
        val pdf = ContractPdfViewModel(repository, SavedStateHandle(mapOf("contractId" to created.data.id)))
        until { !pdf.uiStateFlow.value.isLoading }
        assertEquals("%PDF", java.io.File(pdf.uiStateFlow.value.filePath!!).readText().take(4))
        val map = CrmPropertyMapViewModel(repository)
        map.loadMap(MapViewportState(35.8, 35.6, 51.5, 51.2, 12.0, 35.7, 51.4), false)
        until { map.uiState.value.mapData != null }
        assertEquals(0, map.uiState.value.mapData?.markers?.size)
    }
}
