package app.contract

import android.net.Uri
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInUser
import standin.StandInUser.until

/** The contract detail's attachment row (AttachmentRow through AppNavigation.PropertyRow): it shows the upload, «اشتراک» shares it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContractAttachmentRowTest {
    @org.junit.Before
    fun forgetFileProviderRoots() {
        val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        (cache.get(null) as MutableMap<*, *>).clear()
    }

    @Test
    fun rowSharesTheAttachment() {
        val app = RuntimeEnvironment.getApplication()
        val json = NetworkModule.provideJson()
        val session = SessionStore(app, json, SecureTokenStore(app))
        val repository = ApiRepository(app, StandInUser.api(), json, session, OkHttpClient())
        session.tokenStore.saveTokens(StandInUser.token, null)
        val created = runBlocking { repository.createContract("sale", null) } as Success
        val detail = ContractDetailViewModel(repository, SavedStateHandle(mapOf("contractId" to created.data.id)))
        until { !detail.uiState.value.isLoading }
        detail.uploadAttachment(Uri.fromFile(java.io.File(app.cacheDir, "deed.txt").apply { writeText("deed") }))
        until { detail.uiState.value.attachments.isNotEmpty() }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val state = detail.uiState.collectAsState()
            val pick = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { }
            ReplyScreenContent(pick, state, detail, activity, 0).invoke(currentComposer, 0)
        }
        start.Screen.settle(200)
        val title = detail.uiState.value.attachments[0].title
        assertTrue(start.Screen.texts(activity).contains(title))
        start.Screen.click(activity, "اشتراک")
        val shadow = org.robolectric.Shadows.shadowOf(activity)
        until { detail.uiState.value.downloadingAttachmentId == null && shadow.peekNextStartedActivity() != null }
        assertEquals(android.content.Intent.ACTION_CHOOSER, shadow.peekNextStartedActivity().action)
    }
}
