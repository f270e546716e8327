/*
 * Creates folders North then South through ApiClient and waits for both to load. It then opens the
 * manage-folders sheet and draws ManageSheetContent 5 only while showManageFoldersSheet is true.
 * The test clicks «بالا» and «پایین» and checks manageFoldersOrder after each, then saves and
 * reloads to see the new order come back from the server. The wait for two folders comes before
 * openManageFoldersSheet so the sheet opens with both rows.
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
import app.chat.ui.PropertyListViewModel
import app.chat.ui.PropertiesUiState
import app.chat.ui.ManageSheetContent
import app.chat.ui.openManageFoldersSheet
import app.flow.SessionStore
import app.security.ExportSecurityStore
import app.security.SecureTokenStore
import ir.ellezo.mobile.core.database.AppDatabase
import kotlinx.coroutines.runBlocking
import network.dto.PropertyFolderCreateRequest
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

/**
 * The folders' order sheet (ManageSheetContent 5 drawing the first-commit ItemCardContent3 rows): "up" on the first row is off,
 * "down" moves it below the next one, and the saved order comes back from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FolderOrderTest {
    @Test
    fun folderMovedDownIsSaved() {
        val app = RuntimeEnvironment.getApplication()
        val api = StandInUser.api()
        val json = NetworkModule.provideJson()
        val extras = ApiClient(api, json)
        // Creation order sets the starting order North, South that the first assertion expects.
        runBlocking { extras.createFolder(PropertyFolderCreateRequest("North")); extras.createFolder(PropertyFolderCreateRequest("South")) }
        val session = SessionStore(app, json, SecureTokenStore(app))
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val vm = PropertyListViewModel(CabinetRepository(app, api, json), DatasetExporter(OkHttpClient(), session, ExportSecurityStore()),
            AuthApiClient(api, ExportSecurityStore(), json), extras, session, DashboardRepository(api, db.dashboardDao(), json))
        // Two folders loaded means both rows exist before the sheet opens.
        until { vm.state.value.propertyFolders.size == 2 }
        vm.openManageFoldersSheet()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            @Suppress("UNCHECKED_CAST")
            val s = vm.uiState.collectAsState()
            // Composing only while the flag is true ties what is drawn to the view model's sheet
            // state.
            if (s.value.showManageFoldersSheet) androidx.compose.foundation.lazy.LazyColumn { item { ManageSheetContent(vm, s as androidx.compose.runtime.MutableState<PropertiesUiState>, 5).invoke(this) } }
        }
        Screen.settle(200)
        // After «بالا» the order is unchanged, which shows up does nothing on the row already at
        // the top.
        Screen.click(activity, "بالا")
        Screen.settle(100)
        assertEquals(listOf("North", "South"), vm.state.value.manageFoldersOrder.map { it.name })
        // «پایین» swaps the two, so North moves below South.
        Screen.click(activity, "پایین")
        Screen.settle(100)
        assertEquals(listOf("South", "North"), vm.state.value.manageFoldersOrder.map { it.name })
        // Up to here only the local manageFoldersOrder changed; this click asks for the order to
        // be saved.
        Screen.click(activity, "ذخیره ترتیب زونکن‌ها")
        // Saving is asynchronous, so each poll settles the screen until statusMessage reports the
        // order as saved.
        until { Screen.settle(50); vm.state.value.statusMessage == "ترتیب زونکن‌ها ذخیره شد" }
        // Fetches the folders again, so the check below reads the order the server kept and not
        // the local draft.
        vm.reloadFolders()
        until { vm.state.value.propertyFolders.map { it.name } == listOf("South", "North") }
        // Closes the in-memory database.
        db.close()
    }
}
