package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.SavedStateHandle
import app.api.ApiClient
import app.api.CabinetRepository
import app.api.NetworkModule
import app.api.Success
import app.chat.ui.PropertyDetailViewModel
import app.chat.ui.propertyExtras
import kotlinx.coroutines.runBlocking
import network.dto.PropertyCreateRequest
import org.junit.Assert.assertTrue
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
 * The property page's location (propertyExtras): its card is the code's InfoCardContent kind 2, asking for a point while there is
 * none and opening the map picker on a tap; a saved point shows on it in local digits.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PropertyLocationCardTest {
    @Test
    fun cardAsksOpensAndShowsThePoint() {
        val api = StandInUser.api()
        val json = NetworkModule.provideJson()
        val repository = CabinetRepository(RuntimeEnvironment.getApplication(), api, json)
        val created = runBlocking { repository.createProperty(PropertyCreateRequest("Flat in Vanak")) } as Success
        val vm = PropertyDetailViewModel(repository, ApiClient(api, json), SavedStateHandle(mapOf("propertyId" to created.data.propertyId)))
        until { vm.uiState.value.detail != null }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            val state = vm.uiState.collectAsState().value
            LazyColumn { propertyExtras(vm, state) }
        }
        Screen.settle(200)
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).containsAll(listOf("انتخاب از روی نقشه", "موقعیت دقیق را روی نقشه مشخص کنید")))
        Screen.click(activity, "انتخاب از روی نقشه")
        Screen.settle(200)
        assertTrue(vm.uiState.value.showLocationPicker)
        Screen.type(activity, "عرض جغرافیایی", "35.76")
        Screen.type(activity, "طول جغرافیایی", "51.41")
        Screen.click(activity, "ثبت موقعیت")
        until { Screen.settle(50); vm.uiState.value.detail?.property?.latitude == 35.76 }
        Screen.settle(200)
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("۳۵.۷۶ ، ۵۱.۴۱"))
        controller.pause().stop().destroy()
    }
}
