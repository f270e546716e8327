package app.contract

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import app.api.ApiRepository
import app.api.NetworkModule
import app.api.Success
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

/** A file picked on the contract detail screen uploads as an attachment, and the attachment is fetched and shared (stand-in API). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContractAttachmentTest {
    /** FileProvider keeps its roots in a static cache, which outlives an earlier test's app directories. */
    @org.junit.Before
    fun forgetFileProviderRoots() {
        val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        (cache.get(null) as MutableMap<*, *>).clear()
    }

    @Test
    fun uploadsAttachment() {
        val app = RuntimeEnvironment.getApplication()
        val json = NetworkModule.provideJson()
        val session = SessionStore(app, json, SecureTokenStore(app))
        val repository = ApiRepository(app, StandInUser.api(), json, session, OkHttpClient())
        session.tokenStore.saveTokens(StandInUser.token, null) // the app reads the secure store first
        val created = runBlocking { repository.createContract("sale", null) } as Success
        val detail = ContractDetailViewModel(repository, SavedStateHandle(mapOf("contractId" to created.data.id)))
        until { !detail.uiState.value.isLoading }
        val file = java.io.File(app.cacheDir, "deed.txt").apply { writeText("deed") }
        detail.uploadAttachment(Uri.fromFile(file))
        until { detail.uiState.value.attachments.isNotEmpty() }
        assertEquals("پیوست آپلود شد", detail.uiState.value.message)
        assertEquals(1, detail.uiState.value.attachments.size)
        // Share: the attachment is fetched into the cache first, then handed to the share chooser.
        val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ContextLaunchAction(detail, detail.uiState.value.attachments[0], activity, 2).invoke()
        val shadow = org.robolectric.Shadows.shadowOf(activity)
        until { detail.uiState.value.downloadingAttachmentId == null && shadow.peekNextStartedActivity() != null }
        val chooser = shadow.nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(android.content.Intent.ACTION_SEND, (chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT))!!.action)
    }
}
