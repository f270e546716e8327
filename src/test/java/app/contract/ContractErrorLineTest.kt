package app.contract

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.SavedStateHandle
import app.api.ApiRepository
import app.api.NetworkModule
import app.errors.ErrorMapperInput
import app.flow.SessionStore
import app.security.SecureTokenStore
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

/** ComposeScreenLambda kind 13, the contract screens' error line: a contract the server doesn't have shows the detail's error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContractErrorLineTest {
    @Test
    fun missingContractShowsItsError() {
        val app = RuntimeEnvironment.getApplication()
        val json = NetworkModule.provideJson()
        val session = SessionStore(app, json, SecureTokenStore(app))
        session.tokenStore.saveTokens(StandInUser.token, null)
        // 999999L is used as an id with no contract behind it; the repository is built inline
        // because only this view model uses it.
        val detail = ContractDetailViewModel(ApiRepository(app, StandInUser.api(), json, session, OkHttpClient()), SavedStateHandle(mapOf("contractId" to 999999L)))
        until { !detail.uiState.value.isLoading }
        // Either field may carry the failure, so error wins and errorMessage is the fallback; the
        // composition below makes the same choice, so both sides see one string.
        val error = detail.uiState.value.error ?: detail.uiState.value.errorMessage
        assertTrue(!error.isNullOrBlank())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val s = detail.uiState.collectAsState().value
            // The LazyColumn item supplies the item scope that is passed as the lambda's receiver;
            // with no message, nothing is drawn.
            LazyColumn { item { (s.error ?: s.errorMessage)?.let { ComposeScreenLambda(13, ErrorMapperInput(it)).invoke(this, currentComposer, 0) } } }
        }
        start.Screen.settle(200)
        assertTrue(start.Screen.texts(activity).contains(error))
    }
}
