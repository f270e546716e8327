package app.contract

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import app.api.ApiRepository
import app.api.NetworkModule
import app.api.Success
import app.flow.SessionStore
import app.security.SecureTokenStore
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInUser
import standin.StandInUser.until
import java.io.File

/** The PDF menu's download (ActionRunner kind 1) and share (UiActionTask kind 3): nothing without a PDF; then Downloads under the title and the message, and the share chooser. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContractPdfDownloadTest {
    /** The host's MediaStore, as far as the export uses it: one file per inserted row. */
    class Downloads : ContentProvider() {
        val files = mutableMapOf<Uri, Pair<String, File>>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val row = Uri.withAppendedPath(uri, files.size.toString())
            val file = File.createTempFile("download", ".pdf")
            files[row] = values!!.getAsString("_display_name") to file
            org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerOutputStream(row, file.outputStream())
            return row
        }
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 1
        override fun query(u: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
        override fun delete(u: Uri, s: String?, a: Array<out String>?) = 0
        override fun getType(u: Uri) = null
    }

    /** FileProvider keeps its roots in a static cache, which outlives an earlier test's app directories. */
    @org.junit.Before
    fun forgetFileProviderRoots() {
        val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        (cache.get(null) as MutableMap<*, *>).clear()
    }

    @Test
    fun downloadSavesUnderTheTitleOnceThePdfIsThere() {
        val app = RuntimeEnvironment.getApplication()
        val downloads = Robolectric.setupContentProvider(Downloads::class.java, "media")
        val json = NetworkModule.provideJson()
        val session = SessionStore(app, json, SecureTokenStore(app))
        val repository = ApiRepository(app, StandInUser.api(), json, session, OkHttpClient())
        session.tokenStore.saveTokens(StandInUser.token, null)
        val created = runBlocking { repository.createContract("sale", null) } as Success
        // No PDF (an unknown contract): a download does nothing and says nothing.
        val missing = ContractPdfViewModel(repository, SavedStateHandle(mapOf("contractId" to 999999L, "title" to "x")))
        until { !missing.uiStateFlow.value.isLoading }
        ActionRunner(missing, app, mutableStateOf(missing.uiStateFlow.value), 1).invoke()
        assertNull(missing.uiStateFlow.value.snackbarMessage)
        assertEquals(0, downloads.files.size)
        // Share (UiActionTask kind 3) without a PDF: nothing starts.
        UiActionTask(missing, 3, app).invoke()
        assertNull(org.robolectric.Shadows.shadowOf(app).nextStartedActivity)
        val pdf = ContractPdfViewModel(repository, SavedStateHandle(mapOf("contractId" to created.data.id, "title" to "مبایعه")))
        until { !pdf.uiStateFlow.value.isLoading }
        val state = mutableStateOf(pdf.uiStateFlow.value)
        ActionRunner(pdf, app, state, 1).invoke()
        assertEquals("فایل قرارداد ذخیره شد", pdf.uiStateFlow.value.snackbarMessage)
        assertEquals(listOf("مبایعه.pdf"), downloads.files.values.map { it.first })
        assertEquals(pdf.pdfFile!!.length(), downloads.files.values.single().second.length())
        // Share with the PDF: the chooser over a send of it.
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        UiActionTask(pdf, 3, activity).invoke()
        assertEquals(android.content.Intent.ACTION_CHOOSER, org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.action)
    }
}
