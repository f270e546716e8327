/*
 * Creates a property through CabinetRepository, opens it in PropertyDetailViewModel and calls two
 * ReferenceInvoker kinds on that view model. The empty suggestion is checked straight after its
 * call. The location save is followed by polling until both the message and the reloaded detail
 * show the point.
 */
package app.dispatch

import androidx.lifecycle.SavedStateHandle
import app.api.ApiClient
import app.api.CabinetRepository
import app.api.NetworkModule
import app.api.Success
import app.chat.ui.PropertyDetailViewModel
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

/** The property detail's bound actions: kind 13 saves the picked point as the property's location (SaveLocationAction), kind 14 with no contacts sends nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReferenceInvokerTest {
    @Test
    fun locationIsSavedAndAnEmptySuggestionSendsNothing() {
        val api = StandInUser.api()
        val json = NetworkModule.provideJson()
        val repository = CabinetRepository(RuntimeEnvironment.getApplication(), api, json)
        // The returned propertyId goes into the view model's SavedStateHandle, so the detail that
        // loads is this property.
        val created = runBlocking { repository.createProperty(PropertyCreateRequest("Flat in Vanak")) } as Success
        val vm = PropertyDetailViewModel(repository, ApiClient(api, json), SavedStateHandle(mapOf("propertyId" to created.data.propertyId)))
        until { !vm.uiState.value.isLoading }
        ReferenceInvoker(vm, 14).invoke(emptyList<Any>(), null)
        assertEquals(false, vm.uiState.value.isSuggestSearching)
        // Latitude first, then longitude, both as Doubles.
        ReferenceInvoker(vm, 13).invoke(35.75, 51.41)
        until { vm.uiState.value.successMessage != null && !vm.uiState.value.isLoading }
        assertEquals("موقعیت ذخیره شد", vm.uiState.value.successMessage)
        until { vm.uiState.value.detail?.property?.latitude == 35.75 }
        // A delta of 0.0 demands exactly the value that was sent.
        assertEquals(51.41, vm.uiState.value.detail!!.property.longitude!!, 0.0)
    }
}
