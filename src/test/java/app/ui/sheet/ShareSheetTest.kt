/*
 * Drives the property's public-share settings sheet through PropertyDetailViewModel and checks
 * that the sheet's choices reach the saved share. A property is created through CabinetRepository,
 * and a view model is opened on its id. The sheet flag is set on the view model before
 * PropertyShareSheet is composed, so the sheet shows at once. Two switches are flipped and the
 * radius row is checked against shareKmRadius. Saving must close the sheet and update
 * detail.publicShare.
 */
package app.ui.sheet

import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.SavedStateHandle
import app.api.ApiClient
import app.api.CabinetRepository
import app.api.NetworkModule
import app.api.Success
import app.chat.ui.PropertyDetailViewModel
import app.chat.ui.PropertyShareSheet
import kotlinx.coroutines.runBlocking
import network.dto.PropertyCreateRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInUser
import standin.StandInUser.until

/** The property's public page settings sheet: a display toggle and the radius row (shown with the approximate location) are saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShareSheetTest {
    @Test
    fun togglesAreSavedAndTheSheetCloses() {
        val api = StandInUser.api()
        val json = NetworkModule.provideJson()
        val repository = CabinetRepository(RuntimeEnvironment.getApplication(), api, json)
        // The cast to Success makes a failed create throw here, before the view model is built on
        // a missing id.
        val created = runBlocking { repository.createProperty(PropertyCreateRequest("Flat in Vanak")) } as Success
        val vm = PropertyDetailViewModel(repository, ApiClient(api, json), SavedStateHandle(mapOf("propertyId" to created.data.propertyId)))
        // The final detail!! read depends on this first load having finished.
        until { !vm.uiState.value.isLoading }
        vm.updateShareSettings { it.copy(showShareSettingsSheet = true) }
        val activity = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        activity.setContent { PropertyShareSheet(vm, vm.uiState.collectAsState().value) }
        start.Screen.settle(200)
        start.Screen.toggle(activity, "نمایش لینک دیوار")
        // Turning on the approximate location is what brings up the radius row checked next.
        start.Screen.toggle(activity, "موقعیت تقریبی")
        start.Screen.settle(200)
        assert(start.Screen.texts(activity).contains("شعاع محدوده (متر): ${vm.uiState.value.shareKmRadius} متر"))
        start.Screen.click(activity, "ذخیره تنظیمات")
        // Settling inside the wait gives the save and the recomposition a chance to run. The sheet
        // flag turning false marks the save as done.
        until { start.Screen.settle(50); !vm.uiState.value.showShareSettingsSheet }
        val share = vm.uiState.value.detail!!.publicShare!!
        assertEquals(false, share.showDivarLink)
        assertEquals(true, share.approximateLocation)
        assertEquals("تنظیمات صفحه عمومی ذخیره شد", vm.uiState.value.successMessage)
    }
}
