package app.contract

import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.SavedStateHandle
import app.api.ApiRepository
import app.api.NetworkModule
import app.api.Success
import app.flow.SessionStore
import app.security.SecureTokenStore
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInUser
import standin.StandInUser.until

/** FilingScreenLambda kind 0, the contract detail's eight sections: the status section starts closed and opens on its header. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContractDetailSectionsTest {
    @Test
    fun statusSectionOpensOnTap() {
        val app = RuntimeEnvironment.getApplication()
        val json = NetworkModule.provideJson()
        val session = SessionStore(app, json, SecureTokenStore(app))
        session.tokenStore.saveTokens(StandInUser.token, null)
        val repository = ApiRepository(app, StandInUser.api(), json, session, OkHttpClient())
        val created = runBlocking { repository.createContract("sale", null) } as Success
        val detail = ContractDetailViewModel(repository, SavedStateHandle(mapOf("contractId" to created.data.id)))
        // The contract is read only after loading ends; if the load left it null, the !! fails the
        // test here rather than inside the composition.
        until { !detail.uiState.value.isLoading }
        val contract = detail.uiState.value.contract!!
        val list = ContractViewModel(repository, SavedStateHandle())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val state = detail.uiState.collectAsState()
            val pick = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { }
            // The lambda is invoked directly inside setContent with the current composer, so the
            // sections are drawn as they are on the screen.
            FilingScreenLambda(ContractFields(contract), list, { _: Any? -> }, state, activity, pick, 0).invoke(currentComposer, 0)
        }
        // Lets composition finish before the texts are read.
        start.Screen.settle(200)
        assertTrue(start.Screen.texts(activity).contains("▸ وضعیت"))
        // This check holds only while statusLabel differs from every other text the sections draw;
        // a label equal to another drawn text would make the closed section look open.
        assertTrue(!start.Screen.texts(activity).contains(contract.statusLabel))
        // A click on the header toggles it, and after settling the marker turns to ▾ and the
        // status label joins the texts.
        start.Screen.click(activity, "▸ وضعیت")
        start.Screen.settle(200)
        assertTrue(start.Screen.texts(activity).contains("▾ وضعیت"))
        assertTrue(start.Screen.texts(activity).contains(contract.statusLabel))
    }
}
