package app.chat.ui

import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
import app.api.ApiClient
import app.api.CabinetRepository
import app.api.NetworkModule
import app.api.Success
import kotlinx.coroutines.flow.update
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
        until { vm.uiState.value.detail?.property?.notes == "Owner prefers mornings" }
        assertEquals("یادداشت ذخیره شد", vm.uiState.value.successMessage)
    }

    private fun openNew(): PropertyDetailViewModel {
        val api = StandInUser.api()
        val json = NetworkModule.provideJson()
        val repository = CabinetRepository(RuntimeEnvironment.getApplication(), api, json)
        val created = runBlocking { repository.createProperty(PropertyCreateRequest("Shop in Tajrish")) } as Success
        val vm = PropertyDetailViewModel(repository, ApiClient(api, json), SavedStateHandle(mapOf("propertyId" to created.data.propertyId)))
        until { !vm.uiState.value.isLoading }
        return vm
    }

    /** FormSubmitJob: the edit form is saved whole; a rental sends its rent and deposit (not the price) and the parking flag. */
    @Test
    fun savesEditForm() {
        val vm = openNew()
        vm.openEditForm()
        val form = vm.uiState.value.editForm
        BrowserStateUpdater(1, vm, PropertyDetailViewModel::class.java, "onEditFormReplace", "", 0, 21).invoke(form.copy(title = "Shop in Tajrish, corner", transactionType = "rent", isRentDeal = true, deposit = "25,000,000",
            rentAmount = "۵۰۰۰۰۰۰۰۰", priceAmount = "9", features = listOf(FeatureOptions.PARKING)))
        vm.saveEdit()
        until { vm.uiState.value.detail?.property?.title == "Shop in Tajrish, corner" }
        val p = vm.uiState.value.detail!!.property
        assertEquals(listOf(25_000_000L, 500_000_000L, null), listOf(p.rent, p.deposit, p.salePrice))
        assertEquals(true, p.hasParking)
        assertEquals("ذخیره شد", vm.uiState.value.message)
    }

    /** SaveLocationAction: the point is stored and the property read again carries it. */
    @Test
    fun savesLocation() {
        val vm = openNew()
        vm.saveLocation(35.8, 51.43)
        until { vm.uiState.value.detail?.property?.latitude == 35.8 }
        assertEquals(51.43, vm.uiState.value.detail?.property?.longitude)
        assertEquals("موقعیت ذخیره شد", vm.uiState.value.successMessage)
    }

    /** ImageUploadCoroutine (through BrowserStateUpdater 22): a picked image is uploaded and the property's images are the server's list after it. */
    @Test
    fun uploadsPickedImage() {
        val vm = openNew()
        val file = java.io.File.createTempFile("flat", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71)) }
        // As the page's picker hands it over: BrowserStateUpdater 22 (ImageUploadJob); an empty pick starts nothing.
        val upload = BrowserStateUpdater(1, vm, PropertyDetailViewModel::class.java, "uploadImages", "uploadImages(Ljava/util/List;)V", 0, 22)
        upload.invoke(emptyList<android.net.Uri>())
        assertEquals(false, vm.uiState.value.isUploadingImages)
        upload.invoke(listOf(android.net.Uri.fromFile(file)))
        until { vm.uiState.value.details.images.size == 1 }
        // The page draws detail.property: the uploaded image shows there at once.
        assertEquals(1, vm.uiState.value.detail?.property?.images?.size)
        assertEquals("تصاویر آپلود شد", vm.uiState.value.message)
        assertEquals(false, vm.uiState.value.isUploadingImages)
    }

    /** ConnectOwnerJob: an owner without a name comes back as the server's error; with a name and phone the contact is linked. */
    @Test
    fun connectsOwnerByNameAndPhone() {
        val vm = openNew()
        vm.connectOwner(null)
        until { vm.uiState.value.error != null }
        assertEquals("فیلد full_name لازم است", vm.uiState.value.error)
        vm.uiState.update { it.copy(unitCode = "Reza Karimi", ownerName = "09121110000") }
        vm.connectOwner(null)
        until { vm.uiState.value.detail?.contacts?.isNotEmpty() == true }
        assertEquals("09121110000", vm.uiState.value.detail?.contacts?.single()?.phone)
        assertEquals("مالک به ملک متصل شد", vm.uiState.value.connectSuccess)
    }

    /** Team shares: the list loads (ReloadCoroutine2); a share to someone outside the team comes back as the server's error (FileShareUpdater). */
    @Test
    fun teamShareOutsideTeamIsRefused() {
        val vm = openNew()
        vm.setSaving(true)
        until { vm.uiState.value.teamShares != null }
        assertEquals(0, vm.uiState.value.teamShares?.shares?.size)
        vm.shareWithMember(987654L, "view")
        until { vm.uiState.value.error != null }
        assertEquals("این عضو در تیم شما نیست", vm.uiState.value.error)
    }

    /** RefreshDealsCoroutine: the contacts whose budget the property's price meets are listed; one whose budget it exceeds is not. */
    @Test
    fun listsContactsMatchingTheProperty() {
        val api = StandInUser.api()
        val json = NetworkModule.provideJson()
        runBlocking {
            for ((name, phone, need) in listOf(Triple("Sara", "09351112233", network.dto.ContactUpdateRequest(budgetMax = 9_000_000_000L)),
                    Triple("Ali", "09351112244", network.dto.ContactUpdateRequest(budgetMax = 1_000L)))) {
                val id = (api.createQuickLead(network.dto.QuickLeadRequest(name, phone)) as network.dto.ApiEnvelope).data!!.let { json.decodeFromJsonElement(network.dto.ContactDto.serializer(), it).id }
                api.updateContact(id, need)
            }
        }
        val repository = CabinetRepository(RuntimeEnvironment.getApplication(), api, json)
        val created = runBlocking { repository.createProperty(PropertyCreateRequest("Flat in Vanak", salePrice = 8_000_000_000L)) } as Success
        val vm = PropertyDetailViewModel(repository, ApiClient(api, json), SavedStateHandle(mapOf("propertyId" to created.data.propertyId)))
        vm.loadContactMatches()
        until { vm.uiState.value.deals != null }
        val state = vm.uiState.value
        assertEquals(true, state.showContactMatchesSheet)
        assertEquals(listOf("Sara"), state.deals!!.matches.map { it.fullName })
        assertEquals(listOf("بودجه"), state.deals!!.matches[0].reasons)
        // SuggestCustomersJob: the property suggested to the matching contacts; with no share asked for, the server's answer is kept.
        vm.suggestToContacts(state.deals!!.matches, null)
        until { vm.uiState.value.suggestResult != null }
        assertEquals("1 مشتری پیشنهاد شد", vm.uiState.value.message)
        assertEquals(listOf("Sara"), vm.uiState.value.suggestResult!!.suggestions.map { it.name })
        assertEquals(false, vm.uiState.value.isSuggestSearching)
    }

    /** EditStateUpdater: with the route's openEdit the loaded property opens in its edit form, filled from it, once. */
    @Test
    fun openEditOpensTheLoadedPropertyInItsForm() {
        val api = StandInUser.api()
        val json = NetworkModule.provideJson()
        val repository = CabinetRepository(RuntimeEnvironment.getApplication(), api, json)
        val created = runBlocking { repository.createProperty(PropertyCreateRequest("Flat in Vanak")) } as Success
        val vm = PropertyDetailViewModel(repository, ApiClient(api, json), SavedStateHandle(mapOf("propertyId" to created.data.propertyId, "openEdit" to true)))
        val activity = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        activity.setContent { EditStateUpdater(vm) }
        start.Screen.settle(200)
        until { start.Screen.settle(50); vm.uiState.value.editOpen }
        assertEquals("Flat in Vanak", vm.uiState.value.editForm.title)
        assertEquals(vm.uiState.value.editForm, vm.uiState.value.editBaseContent)
        assertEquals(true, vm.didOpenEditForThisId)
    }

    /** The page body's actions (ProjectFlagAction as PropertyDetailContent builds them): 23/4 the owner sheet, 21/1 the map picker,
     *  18 the edit form filled from the property, 16 the team shares read again. */
    @Test
    fun bodyActionsOpenAndCloseThePageSheets() {
        val vm = openNew()
        PropertyDetailViewModelAction(vm, 23).invoke()
        assertEquals(true, vm.uiState.value.showConnectSheet)
        PropertyDetailViewModelAction(vm, 4).invoke()
        assertEquals(false, vm.uiState.value.showConnectSheet)
        PropertyDetailViewModelAction(vm, 21).invoke()
        assertEquals(true, vm.uiState.value.showLocationPicker)
        PropertyDetailViewModelAction(vm, 1).invoke()
        assertEquals(false, vm.uiState.value.showLocationPicker)
        PropertyDetailViewModelAction(vm, 18).invoke()
        assertEquals(true to "Shop in Tajrish", vm.uiState.value.editOpen to vm.uiState.value.editForm.title)
        PropertyDetailViewModelAction(vm, 16).invoke()
        until { vm.uiState.value.teamShares != null }
    }
}
