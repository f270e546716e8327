package app.chat.ui

import androidx.lifecycle.SavedStateHandle
import app.api.ApiClient
import app.api.CabinetRepository
import app.api.NetworkModule
import app.api.Success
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

/** A property made through CabinetRepository opens in its screen's view model, and its notes are saved (stand-in API). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PropertyDetailViewModelTest {
    @Test
    fun opensPropertyAndSavesNotes() {
        val api = StandInUser.api()
        val json = NetworkModule.provideJson()
        val repository = CabinetRepository(RuntimeEnvironment.getApplication(), api, json)
        val created = runBlocking { repository.createProperty(PropertyCreateRequest("Flat in Vanak")) } as Success
        val vm = PropertyDetailViewModel(repository, ApiClient(api, json), SavedStateHandle(mapOf("propertyId" to created.data.propertyId)))
        until { !vm.uiState.value.isLoading }
        assertEquals("Flat in Vanak", vm.uiState.value.detail?.property?.title)
        vm.onInlineNotesChange("Owner prefers mornings")
        vm.saveInlineNotes()
        until { vm.uiState.value.infoMessage != null }
        assertEquals("Owner prefers mornings", vm.uiState.value.detail?.property?.notes)
    }
}
