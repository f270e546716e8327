/*
 * Builds PropertyListViewModel on an in-memory Room database and StandInUser's API, then opens the
 * create-cabinet form and renders ManageSheetContent in an activity. It walks the Compose
 * semantics tree to find the colour swatches and clicks the third one. It then saves a named
 * cabinet and checks the colour string is in the form state and on the saved cabinet. The form is
 * opened before content is set, because the content is drawn only while showCabinetFormSheet is
 * true.
 */
package app.sheet

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import app.api.ApiClient
import app.api.AuthApiClient
import app.api.CabinetRepository
import app.api.DashboardRepository
import app.api.DatasetExporter
import app.api.NetworkModule
import app.chat.ui.PropertyListViewModel
import app.chat.ui.ManageSheetContent
import app.chat.ui.PropertiesUiState
import app.chat.ui.openCreateCabinetDialog
import app.chat.ui.saveCabinetForm
import app.flow.SessionStore
import app.security.ExportSecurityStore
import app.security.SecureTokenStore
import ir.ellezo.mobile.core.database.AppDatabase
import kotlinx.coroutines.flow.update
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

/** The cabinet form's colour (ManageSheetContent 4 drawing the first-commit FilterChipRow): the third swatch picked lands in the form and the saved cabinet carries it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CabinetColorTest {
    @Test
    fun pickedSwatchIsSaved() {
        val app = RuntimeEnvironment.getApplication()
        val api = StandInUser.api()
        val json = NetworkModule.provideJson()
        val session = SessionStore(app, json, SecureTokenStore(app))
        // The in-memory database keeps dashboard rows from outliving the test, and it is closed at
        // the end.
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val vm = PropertyListViewModel(CabinetRepository(app, api, json), DatasetExporter(OkHttpClient(), session, ExportSecurityStore()),
            AuthApiClient(api, ExportSecurityStore(), json), ApiClient(api, json), session, DashboardRepository(api, db.dashboardDao(), json))
        // The first load must finish before the dialog opens, so the form starts from settled
        // state.
        until { !vm.state.value.isLoading }
        vm.openCreateCabinetDialog()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val s = vm.uiState.collectAsState()
            @Suppress("UNCHECKED_CAST")
            if (s.value.showCabinetFormSheet) androidx.compose.foundation.lazy.LazyColumn { item { ManageSheetContent(vm, s as androidx.compose.runtime.MutableState<PropertiesUiState>, 4).invoke(this) } }
        }
        Screen.settle(200)
        // The swatches are the clickable elements that show no text.
        val nodes = ArrayList<SemanticsNode>()
        // Adds each node before its children, keeping tree order, so index 2 below is the third
        // swatch.
        fun flatten(n: SemanticsNode) { nodes.add(n); n.children.forEach { flatten(it) } }
        flatten(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
        // A swatch is clickable and has neither text nor a toggle state; the toggle check drops
        // checkboxes and switches, which are also clickable without text.
        val swatches = nodes.filter { it.config.contains(SemanticsActions.OnClick) && it.config.getOrNull(SemanticsProperties.Text) == null && !it.config.contains(SemanticsProperties.ToggleableState) }
        // A count of exactly 8 shows the filter caught only the swatches before an index is used
        // on the list.
        assertEquals(8, swatches.size)
        // Invoking the OnClick action directly clicks the swatch without any hit testing.
        swatches[2].config[SemanticsActions.OnClick].action!!.invoke()
        Screen.settle(100)
        assertEquals("#10b981", vm.state.value.cabinetFormColor)
        // The name is written straight into mutableState, bypassing the text field.
        vm.mutableState.update { it.copy(cabinetFormName = "Sales") }
        vm.saveCabinetForm()
        // Saving is asynchronous, so the test waits until the cabinet list includes the new name.
        until { vm.state.value.propertyCabinets.any { it.name == "Sales" } }
        assertEquals("#10b981", vm.state.value.propertyCabinets.first { it.name == "Sales" }.color)
        db.close()
    }

    /**
     * Searches the view tree depth-first for the first view implementing ViewRootForTest, which
     * exposes the semantics owner, and returns null when there is none.
     */
    private fun root(v: View): ViewRootForTest? = v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
}
