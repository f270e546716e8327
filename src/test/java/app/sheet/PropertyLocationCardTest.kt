/*
 * Creates a property without coordinates through CabinetRepository and waits for
 * PropertyDetailViewModel to load its detail. It then draws PropertyDetailContent in a LazyColumn
 * from a local copy of uiState. The location card first asks for a point, and a tap on its button
 * must set showLocationPicker. The test then swaps in propertyExtras, whose latitude and longitude
 * fields it fills and saves. It waits for the saved latitude and redraws the first body to find
 * the point in Persian digits.
 */
package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.SavedStateHandle
import app.api.ApiClient
import app.api.CabinetRepository
import app.api.NetworkModule
import app.api.Success
import app.chat.ui.PropertyDetailContent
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
 * The property's location card (PropertyDetailBody, as PropertyDetailContent draws it): the code's InfoCardContent kind 2, asking
 * for a point while there is none and opening the map picker on a tap; a point saved in propertyExtras' fields shows on it in local
 * digits.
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
        // The body below reads detail from the start, so it is drawn only after the detail is
        // loaded.
        until { vm.uiState.value.detail != null }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        // Kept in a val so the identical body can be set again after the point is saved.
        val body = @androidx.compose.runtime.Composable {
            // PropertyDetailContent takes the state holder itself. uiState is mirrored into a
            // MutableState that LaunchedEffect refills from the flow, keyed on vm so it restarts
            // only for a new view model.
            val uiState = remember(vm) { mutableStateOf(vm.uiState.value) }
            LaunchedEffect(vm) { vm.uiState.collect { uiState.value = it } }
            // The launcher's result callback is empty, and the test never reads any result.
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
            LazyColumn {
                item {
                    // The trailing callbacks are no-ops; only the card's own click to the view
                    // model matters here.
                    PropertyDetailContent(vm, remember { SnackbarHostState() }, rememberCoroutineScope(), uiState, LocalContext.current, launcher,
                        uiState.value.detail?.property, uiState.value.detail, {}, {}, { _, _ -> })
                }
            }
        }
        activity.setContent(content = body)
        Screen.settle(200)
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).containsAll(listOf("انتخاب از روی نقشه", "موقعیت دقیق را روی نقشه مشخص کنید")))
        Screen.click(activity, "انتخاب از روی نقشه")
        Screen.settle(200)
        // The tap is checked on the view model's flag, not on a drawn picker.
        assertTrue(vm.uiState.value.showLocationPicker)
        // Replaces the content with propertyExtras, which holds the manual coordinate fields,
        // collected directly from the view model.
        activity.setContent { val state = vm.uiState.collectAsState().value; LazyColumn { propertyExtras(vm, state) } }
        Screen.settle(200)
        Screen.type(activity, "عرض جغرافیایی", "35.76")
        Screen.type(activity, "طول جغرافیایی", "51.41")
        Screen.click(activity, "ثبت موقعیت")
        // Saving is asynchronous, so the wait polls with a 50 ms settle until the reloaded detail
        // carries the typed latitude.
        until { Screen.settle(50); vm.uiState.value.detail?.property?.latitude == 35.76 }
        // Setting the original body again gives a fresh composition whose mirror starts from the
        // updated uiState.
        activity.setContent(content = body)
        Screen.settle(200)
        // The card joins latitude and longitude with " ، " and writes both in Persian digits.
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("۳۵.۷۶ ، ۵۱.۴۱"))
        controller.pause().stop().destroy()
    }
}
