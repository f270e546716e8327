/*
 * Creates a property with a point and draws PropertyDetailContent in a LazyColumn. uiState is
 * mirrored into a MutableState through LaunchedEffect, so the section recomposes when the flow
 * changes. Before any nearby places exist, the section's button reads «محاسبه». A click on it must
 * fill nearbyPois.highlights. After that, only «بروزرسانی» may remain on screen.
 */
package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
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
 * The property page's nearby places (PropertyDetailBody, as PropertyDetailRoute draws it): the button's label is the code's
 * CalculatorButtonLabel, «محاسبه» before the places are in and «بروزرسانی» after.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PropertyNearbyButtonTest {
    @Test
    fun calculatesThenOffersUpdate() {
        val api = StandInUser.api()
        val json = NetworkModule.provideJson()
        val repository = CabinetRepository(RuntimeEnvironment.getApplication(), api, json)
        // Created with a latitude and longitude, so the property has a point when its nearby
        // section is drawn.
        val created = runBlocking { repository.createProperty(PropertyCreateRequest("Shop in Tajrish", latitude = 35.8, longitude = 51.43)) } as Success
        val vm = PropertyDetailViewModel(repository, ApiClient(api, json), SavedStateHandle(mapOf("propertyId" to created.data.propertyId)))
        // The wait is on loading finishing, not on the detail being non-null, so the first draw
        // follows the completed load.
        until { !vm.uiState.value.isLoading }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            // The mirror copies the value at first composition and LaunchedEffect keeps it
            // current. Without the collect, the button would never relabel.
            val uiState = remember(vm) { mutableStateOf(vm.uiState.value) }
            LaunchedEffect(vm) { vm.uiState.collect { uiState.value = it } }
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
            LazyColumn {
                item {
                    PropertyDetailContent(vm, remember { SnackbarHostState() }, rememberCoroutineScope(), uiState, LocalContext.current, launcher,
                        uiState.value.detail?.property, uiState.value.detail, {}, {}, { _, _ -> })
                }
            }
        }
        Screen.settle(200)
        // Checking the section title too ties the «محاسبه» label to this section.
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).containsAll(listOf("امکانات اطراف", "محاسبه")))
        Screen.click(activity, "محاسبه")
        // The 50 ms settle on each poll lets the click's work and recomposition advance between
        // checks.
        until { Screen.settle(50); vm.uiState.value.nearbyPois.highlights.isNotEmpty() }
        // The highlights are in the flow, but the mirrored state still needs a settle to redraw
        // the button.
        Screen.settle(200)
        // Both halves are needed: a screen showing both labels, or still showing the old one,
        // fails.
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("بروزرسانی") && !Screen.texts(activity).contains("محاسبه"))
        controller.pause().stop().destroy()
    }
}
