/*
 * Renders PropertyFormBottomSheet on its own inside a ComponentActivity for a
 * PropertyDetailViewModel loaded with one created property. A holder mutableState is kept in step
 * with uiState by a LaunchedEffect, and the sheet reads from that holder as the detail route does.
 * The tests type into fields and press buttons by their labels through start.Screen, then poll the
 * view model's state. Each activity is destroyed in a finally block.
 */
package app.chat.ui

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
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

/** PropertyFormBottomSheet as PropertyDetailRoute draws it: the owner sheet (kind 2) refuses an empty save, then links the typed owner; the edit sheet (kind 0) saves the form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PropertyOwnerSheetTest {
    @Test
    fun ownerIsLinkedByNameAndPhone() {
        val api = StandInUser.api()
        val json = NetworkModule.provideJson()
        val repository = CabinetRepository(RuntimeEnvironment.getApplication(), api, json)
        val created = runBlocking { repository.createProperty(PropertyCreateRequest("Flat in Vanak")) } as Success
        // The view model takes the property's id from the SavedStateHandle under the key
        // "propertyId".
        val vm = PropertyDetailViewModel(repository, ApiClient(api, json), SavedStateHandle(mapOf("propertyId" to created.data.propertyId)))
        // The holder is made only after loading ends, so the sheet starts from the loaded detail.
        until { !vm.uiState.value.isLoading }
        val holder = mutableStateOf(vm.uiState.value)
        @Suppress("UNCHECKED_CAST")
        val sheet = PropertyFormBottomSheet(vm, holder, 2) as @Composable ColumnScope.() -> Unit
        val controller = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup()
        val activity = controller.get()
        // The route's holder follows the view model's state.
        activity.setContent { androidx.compose.runtime.LaunchedEffect(vm) { vm.uiState.collect { holder.value = it } }; Column { sheet() } }
        try {
            start.Screen.settle(200)
            // Saving with both owner fields empty is refused with a message instead of a request.
            start.Screen.click(activity, "ذخیره")
            until { start.Screen.settle(50); vm.uiState.value.message != null }
            assertEquals("نام و شماره مالک را وارد کنید یا از مخاطبین انتخاب کنید", vm.uiState.value.message)
            start.Screen.type(activity, "نام مالک", "Reza Karimi")
            start.Screen.type(activity, "تلفن مالک", "09351234567")
            // Typing reaches linkContactPhone in the view model; the save waits for it so the
            // phone is not sent empty.
            until { start.Screen.settle(50); vm.uiState.value.linkContactPhone == "09351234567" }
            start.Screen.click(activity, "ذخیره")
            until { start.Screen.settle(50); vm.uiState.value.detail?.contacts.orEmpty().isNotEmpty() }
            // Exactly one contact is linked, and it carries the typed name.
            assertEquals("Reza Karimi", vm.uiState.value.detail!!.contacts.single().customerName)
            assertEquals("مالک به ملک متصل شد", vm.uiState.value.connectSuccess)
        } finally {
            // Destroying the activity in finally ends the composition and its collector even when
            // an assertion fails.
            controller.destroy()
        }
    }

    @Test
    fun editSheetSavesTheForm() {
        val api = StandInUser.api()
        val json = NetworkModule.provideJson()
        val repository = CabinetRepository(RuntimeEnvironment.getApplication(), api, json)
        val created = runBlocking { repository.createProperty(PropertyCreateRequest("Flat in Vanak")) } as Success
        val vm = PropertyDetailViewModel(repository, ApiClient(api, json), SavedStateHandle(mapOf("propertyId" to created.data.propertyId)))
        until { !vm.uiState.value.isLoading }
        // openEditForm fills editForm before the holder snapshot, so the sheet opens with the
        // current values.
        vm.openEditForm()
        val holder = mutableStateOf(vm.uiState.value)
        @Suppress("UNCHECKED_CAST")
        val sheet = PropertyFormBottomSheet(vm, holder, 0) as @Composable ColumnScope.() -> Unit
        val controller = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup()
        controller.get().setContent { androidx.compose.runtime.LaunchedEffect(vm) { vm.uiState.collect { holder.value = it } }; Column { sheet() } }
        try {
            start.Screen.settle(200)
            start.Screen.type(controller.get(), "عنوان آگهی", "Flat in Vanak renovated")
            // Waits for the typed title to reach editForm before pressing save.
            until { start.Screen.settle(50); vm.uiState.value.editForm.title == "Flat in Vanak renovated" }
            start.Screen.click(controller.get(), "ذخیره ملک")
            until { start.Screen.settle(50); vm.uiState.value.detail?.property?.title == "Flat in Vanak renovated" }
            // A successful save closes the edit sheet, and the reloaded detail already shows the
            // new title.
            assertEquals(false, vm.uiState.value.editOpen)
        } finally {
            controller.destroy()
        }
    }
}
