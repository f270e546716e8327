/*
 * Seeds one folder and two properties through StandInLogin, using StandInUser's token, and files
 * only one property in the folder. It then builds a PropertyListViewModel with its full dependency
 * set and draws ManageSheetContent 0 inside a LazyColumn item. Clicking the folder's chip,
 * labelled with its name and count, must set selectedFolderId and narrow properties to the filed
 * one. The in-memory Room database only backs DashboardRepository and is closed at the end.
 */
package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.room.Room
import app.api.ApiClient
import app.api.AuthApiClient
import app.api.CabinetRepository
import app.api.DashboardRepository
import app.api.DatasetExporter
import app.api.NetworkModule
import app.api.StandInLogin
import app.chat.ui.PropertyListViewModel
import app.chat.ui.ManageSheetContent
import app.chat.ui.PropertiesUiState
import app.flow.SessionStore
import app.security.ExportSecurityStore
import app.security.SecureTokenStore
import ir.ellezo.mobile.core.database.AppDatabase
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInUser
import standin.StandInUser.until
import start.Screen

/** The property list's folder chips (ManageSheetContent 0): a folder's chip (the first-commit SimpleCallback) narrows the list to it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FolderChipFilterTest {
    @Test
    fun folderChipNarrowsTheList() {
        val app = RuntimeEnvironment.getApplication()
        val api = StandInUser.api()
        val token = StandInUser.token
        // Returns the first numeric "id" in a JSON reply as a String; it throws if there is none.
        val id = { json: String -> Regex("\"id\":(\\d+)").find(json)!!.groupValues[1] }
        val north = id(StandInLogin.post("crm/property-folders", """{"name":"North"}""", token))
        val flat = id(StandInLogin.post("crm/properties", """{"title":"Flat in Vanak"}""", token))
        StandInLogin.post("crm/properties", """{"title":"Shop in Rey"}""", token)
        // Files the flat in North while the shop stays unfiled, so the filter has something to
        // drop.
        StandInLogin.post("crm/property-folders/$north/properties/$flat", "{}", token)
        val json = NetworkModule.provideJson()
        val session = SessionStore(app, json, SecureTokenStore(app))
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val vm = PropertyListViewModel(CabinetRepository(app, api, json), DatasetExporter(OkHttpClient(), session, ExportSecurityStore()),
            AuthApiClient(api, ExportSecurityStore(), json), ApiClient(api, json), session, DashboardRepository(api, db.dashboardDao(), json))
        // Both counts are awaited, so the chip exists and the unfiltered list holds two before the
        // click.
        until { vm.state.value.propertyFolders.size == 1 && vm.state.value.properties.size == 2 }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            @Suppress("UNCHECKED_CAST")
            val s = vm.uiState.collectAsState() as androidx.compose.runtime.MutableState<PropertiesUiState>
            // The content is invoked with a LazyItemScope receiver, so it has to sit inside a
            // LazyColumn item.
            androidx.compose.foundation.lazy.LazyColumn { item { ManageSheetContent(vm, s, 0).invoke(this) } }
        }
        Screen.settle(200)
        // The chip's label joins the folder name and its property count, here 1.
        Screen.click(activity, "North · 1")
        // Polls, settling each time, until the reloaded list holds only the filed flat.
        until { Screen.settle(50); vm.state.value.properties.map { it.title } == listOf("Flat in Vanak") }
        // The id helper gave a String, while selectedFolderId holds a Long.
        assertEquals(north.toLong(), vm.state.value.selectedFolderId)
        assertEquals(listOf("Flat in Vanak"), vm.state.value.properties.map { it.title })
        // Closes the in-memory database opened for DashboardRepository.
        db.close()
    }
}
