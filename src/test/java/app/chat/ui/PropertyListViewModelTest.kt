/*
 * Checks PropertyListViewModel under Robolectric against the API returned by StandInUser.api().
 * Each test first seeds properties, cabinets or folders through CabinetRepository or ApiClient,
 * then builds the view model with its six collaborators. It then drives the view model through
 * public methods, direct mutableState updates, or the action classes it hands out (ResultHandler,
 * DossierActionRunner, SearchActionRef, ActionRunner, FormSubmitCoroutine, StateCollector).
 * Loading and saving finish asynchronously, so each check polls state.value with StandInUser.until
 * before asserting. Each test makes its own in-memory Room database for DashboardRepository and
 * closes it at the end.
 */
package app.chat.ui

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.room.Room
import app.api.ApiClient
import app.contract.ActionRunner
import app.api.AuthApiClient
import app.api.CabinetRepository
import app.api.DashboardRepository
import app.api.DatasetExporter
import app.api.NetworkModule
import app.api.Success
import app.export.ExportFormat
import app.flow.SessionStore
import app.security.ExportSecurityStore
import app.security.SecureTokenStore
import ir.ellezo.mobile.core.database.AppDatabase
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.dto.PropertyCabinetCreateRequest
import network.dto.PropertyCreateRequest
import network.dto.PropertyFolderCreateRequest
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInUser
import standin.StandInUser.until

/** The property list shows the user's properties, cabinets and folders, made through the app's repositories (stand-in API). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PropertyListViewModelTest {
    @Test
    fun listsPropertiesCabinetsAndFolders() {
        val app = RuntimeEnvironment.getApplication()
        // The same api object backs every client built below, so whatever the repositories seed is
        // what the view model later reads.
        val api = StandInUser.api()
        val json = NetworkModule.provideJson()
        // Properties go through CabinetRepository; cabinets and folders go through the ApiClient
        // named extras, and that same instance is later handed to the view model.
        val repository = CabinetRepository(app, api, json)
        val extras = ApiClient(api, json)
        // Seeding happens before the view model exists because the view model starts loading when
        // it is built, so the first load already sees these rows.
        runBlocking {
            // The cabinet comes first so its id can be given to the "Vanak" folder; the cast fails
            // the test right here if the create call does not return Success.
            val cabinet = (extras.createCabinet(PropertyCabinetCreateRequest("Sales", "", "#6366f1", "fa-folder", false)) as Success).data
            extras.createFolder(PropertyFolderCreateRequest("Vanak", cabinetId = cabinet.id))
            // This folder has no cabinetId, which makes it the one folder counted as unassigned
            // further down.
            extras.createFolder(PropertyFolderCreateRequest("Loose"))
            repository.createProperty(PropertyCreateRequest("Flat in Vanak"))
        }
        val session = SessionStore(app, json, SecureTokenStore(app))
        // Waits for the first session emission so the session is in place before the view model
        // reads it.
        runBlocking { session.session.first() }
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        // Argument order is repository, exporter, auth client, extras client, session, dashboard
        // repository; the two ExportSecurityStore instances are separate objects.
        val vm = PropertyListViewModel(repository, DatasetExporter(OkHttpClient(), session, ExportSecurityStore()),
            AuthApiClient(api, ExportSecurityStore(), json), extras, session, DashboardRepository(api, db.dashboardDao(), json))
        // Both conditions are needed because properties and folders come from separate loads that
        // can finish in either order.
        until { vm.state.value.properties.isNotEmpty() && vm.state.value.propertyFolders.isNotEmpty() }
        assertEquals(listOf("Flat in Vanak"), vm.state.value.properties.map { it.title })
        assertEquals(listOf("Sales"), vm.state.value.propertyCabinets.map { it.name })
        // The expected folder order matches creation order: "Vanak" first, then "Loose".
        assertEquals(listOf("Vanak", "Loose"), vm.state.value.propertyFolders.map { it.name })
        // ItemLoader: the cabinets with the count of folders in no cabinet.
        vm.loadCabinets()
        // Only "Loose" lacks a cabinet, so the count settles at 1 once loadCabinets finishes.
        until { vm.state.value.unassignedFolderCount == 1 }
        assertEquals(1, vm.state.value.unassignedFolderCount)
        // ResultHandler 0 (the cabinet form's «فایل‌های این کمد»): the cabinet being edited filters the list and its sheets close.
        val sales = vm.state.value.propertyCabinets.single()
        // openEditCabinet records the cabinet being edited; ResultHandler kind 0 reads that record
        // when invoked.
        vm.openEditCabinet(sales)
        // The handler gets a fresh snapshot holder of the current state rather than the view
        // model's own flow.
        ResultHandler(vm, androidx.compose.runtime.mutableStateOf(vm.state.value), 0).invoke()
        // selectedCabinetId is held as a String, hence the comparison with id.toString().
        assertEquals(sales.id.toString(), vm.state.value.selectedCabinetId)
        assertEquals(false, vm.state.value.showCabinetFormSheet)
        // SubmitRequestCoroutine: a folder without a name comes back as the server's error; with one it is made.
        vm.selectCurrentFolder()
        vm.submitFolder()
        until { vm.state.value.error != null }
        // The error text is the server's message, passed through without change.
        assertEquals("فیلد name لازم است", vm.state.value.error)
        // Writing to mutableState directly skips the form's input callbacks and sets only the
        // name.
        vm.mutableState.update { it.copy(folderFormName = "Shahrak") }
        vm.submitFolder()
        // The dialog flag is checked only after the success message, because both change in the
        // same submit.
        until { vm.state.value.statusMessage == "زونکن ساخته شد" }
        assertEquals(false, vm.state.value.showCreateFolderDialog)
        db.close()
    }

    /** PropertyExportJob: the list is downloaded with its filters (only the matching property) into the Downloads file named by the format. */
    @Test
    fun exportsFilteredList() {
        // Same setup as the first test, but the session is primed by writing a token rather than
        // by awaiting the session flow.
        val app = RuntimeEnvironment.getApplication()
        val api = StandInUser.api()
        val json = NetworkModule.provideJson()
        val repository = CabinetRepository(app, api, json)
        runBlocking {
            repository.createProperty(PropertyCreateRequest("Flat in Vanak"))
            repository.createProperty(PropertyCreateRequest("Shop in Tajrish"))
        }
        val session = SessionStore(app, json, SecureTokenStore(app))
        // The exporter is given this session and downloads over its own OkHttpClient, so the token
        // must be stored before the export runs.
        session.tokenStore.saveTokens(StandInUser.token, null) // the app reads the secure store first
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        // The announcement is made before the view model exists, so the first load already counts
        // it as one unread notification.
        standin.ApiStandIn.announce("Office closed", "Friday", false) // the web panel's announcement: one unread notification
        val vm = PropertyListViewModel(repository, DatasetExporter(OkHttpClient(), session, ExportSecurityStore()),
            AuthApiClient(api, ExportSecurityStore(), json), ApiClient(api, json), session, DashboardRepository(api, db.dashboardDao(), json))
        // ContractStateUpdater: the unread notifications count comes with the list.
        until { vm.state.value.notificationBadgeCount == 1 }
        assertEquals(1, vm.state.value.notificationBadgeCount)
        // With the query "Vanak", the export is expected to contain only "Flat in Vanak" and not
        // "Shop in Tajrish".
        vm.mutableState.update { it.copy(query = "Vanak") }
        // FileProvider keeps each authority's roots JVM-wide, and every test has its own files folder: start from none.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        vm.exportProperties(app, ExportFormat.CSV)
        // Waiting for either a message or an error lets a failed export show up as an assertion
        // failure instead of a timeout.
        until { vm.state.value.exportMessage != null || vm.state.value.error != null }
        assertEquals("فایل CSV آماده شد", vm.state.value.exportMessage)
        // The file is read from the external Downloads folder, or from cacheDir when that folder
        // is null; crm_properties.csv is the name expected for the CSV format.
        val file = java.io.File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS) ?: app.cacheDir, "crm_properties.csv")
        // drop(1) skips the header row and the second column holds the title, e.g. a row whose
        // second field is "Flat in Vanak"; a plain comma split works here only because neither
        // seeded title contains a comma.
        assertEquals(listOf("Flat in Vanak"), file.readLines().drop(1).map { it.split(",")[1] })
        db.close()
    }

    /** SaveItemCoroutine: a cabinet without a name comes back as the server's error and the list stops loading. */
    @Test
    fun cabinetWithoutNameIsRefused() {
        val app = RuntimeEnvironment.getApplication()
        val api = StandInUser.api()
        val json = NetworkModule.provideJson()
        // No rows are seeded and the session flow is not awaited; only the cabinet submit is under
        // check.
        val session = SessionStore(app, json, SecureTokenStore(app))
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val vm = PropertyListViewModel(CabinetRepository(app, api, json), DatasetExporter(OkHttpClient(), session, ExportSecurityStore()),
            AuthApiClient(api, ExportSecurityStore(), json), ApiClient(api, json), session, DashboardRepository(api, db.dashboardDao(), json))
        // Waiting for the first load to end makes the final isLoading check reflect how
        // submitCabinet handles the error.
        until { !vm.state.value.isLoading }
        // The cabinet form has never been filled, so the name goes out empty.
        vm.submitCabinet()
        until { vm.state.value.error != null }
        assertEquals("فیلد name لازم است", vm.state.value.error)
        // After the refusal isLoading must be false again, so a failed save does not leave the
        // list stuck in loading.
        assertEquals(false, vm.state.value.isLoading)
        db.close()
    }

    /** StateCollector over ThresholdCheck: the list scrolled to its end loads the next page of 50. */
    @Test
    fun nextPageLoadsAtTheEndOfTheList() {
        val app = RuntimeEnvironment.getApplication()
        val api = StandInUser.api()
        val json = NetworkModule.provideJson()
        val repository = CabinetRepository(app, api, json)
        // 55 rows are more than one page of 50, so the second page should bring the last 5.
        runBlocking { repeat(55) { repository.createProperty(PropertyCreateRequest("Flat $it")) } }
        val session = SessionStore(app, json, SecureTokenStore(app))
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val vm = PropertyListViewModel(repository, DatasetExporter(OkHttpClient(), session, ExportSecurityStore()),
            AuthApiClient(api, ExportSecurityStore(), json), ApiClient(api, json), session, DashboardRepository(api, db.dashboardDao(), json))
        // The first page holds 50 rows, and the load must have finished so the scroll below is
        // what triggers the next one.
        until { vm.state.value.properties.size == 50 && !vm.state.value.isLoading }
        // The LazyListState is made outside composition so the test can scroll it and
        // StateCollector can watch the same object.
        val listState = LazyListState()
        val activity = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        activity.setContent {
            val properties = vm.state.collectAsState().value.properties
            // A 200dp column of 40dp rows shows about five rows at a time, so the list's end is
            // reached only by scrolling.
            LazyColumn(Modifier.height(200.dp), listState) { items(properties) { Text(it.title, Modifier.height(40.dp)) } }
            // StateCollector runs inside a LaunchedEffect keyed on listState, so it keeps
            // collecting for as long as this content stays composed.
            LaunchedEffect(listState) { StateCollector(listState, vm, mutableStateOf(false)).collect() }
        }
        // Lets the first composition and layout run before scrolling.
        start.Screen.settle(200)
        // Index 49 is the last row of the first page, which puts the list at its end.
        runBlocking { listState.scrollToItem(49) }
        // Settling inside the poll lets recomposition and the collector run between checks until
        // 50 + 5 = 55 rows are present.
        until { start.Screen.settle(50); vm.state.value.properties.size == 55 }
        assertEquals(55, vm.state.value.properties.size)
        db.close()
    }

    /** The create sheet's submit (EditorActionRef kind 0): a blank title is refused with a message; with one the property joins the list. */
    @Test
    fun createNeedsTitleThenJoinsList() {
        val app = RuntimeEnvironment.getApplication()
        val api = StandInUser.api()
        val json = NetworkModule.provideJson()
        val session = SessionStore(app, json, SecureTokenStore(app))
        // The session is awaited here, unlike in the refusal test, so the create call below runs
        // with a session.
        runBlocking { session.session.first() }
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val vm = PropertyListViewModel(CabinetRepository(app, api, json), DatasetExporter(OkHttpClient(), session, ExportSecurityStore()),
            AuthApiClient(api, ExportSecurityStore(), json), ApiClient(api, json), session, DashboardRepository(api, db.dashboardDao(), json))
        until { !vm.state.value.isLoading }
        // The create form's extra fields are made visible before the form is replaced.
        vm.setExtrasVisible(true)
        // A title of two spaces counts as blank.
        vm.onCreateFormReplace(vm.state.value.createForm.copy(title = "  "))
        vm.submitCreate()
        // This is checked without polling: the blank-title refusal sets the message during
        // submitCreate itself, before any network call.
        assertEquals("عنوان ملک الزامی است", vm.state.value.statusMessage)
        vm.onCreateFormReplace(vm.state.value.createForm.copy(title = "Villa in Lavasan"))
        vm.submitCreate()
        // The new property appears only after the list is read again, hence the poll.
        until { vm.state.value.properties.any { it.title == "Villa in Lavasan" } }
        assertEquals(false, vm.state.value.showCreateDialog)
        db.close()
    }

    /** A folder's delete question answered (EditorActionRef kind 4, DeleteFolderCoroutine): the question closes and the folder is gone. */
    @Test
    fun deletesFolderAskedAbout() {
        val app = RuntimeEnvironment.getApplication()
        val api = StandInUser.api()
        val json = NetworkModule.provideJson()
        val extras = ApiClient(api, json)
        // "Old" is created with no cabinet and is the only folder, so the list must be empty after
        // the delete.
        runBlocking { extras.createFolder(PropertyFolderCreateRequest("Old")) }
        val session = SessionStore(app, json, SecureTokenStore(app))
        runBlocking { session.session.first() }
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val vm = PropertyListViewModel(CabinetRepository(app, api, json), DatasetExporter(OkHttpClient(), session, ExportSecurityStore()),
            AuthApiClient(api, ExportSecurityStore(), json), extras, session, DashboardRepository(api, db.dashboardDao(), json))
        until { vm.state.value.propertyFolders.isNotEmpty() }
        // requestDeleteFolder marks the folder and opens the question; confirmDeleteFolder acts on
        // that mark, so the two calls must come in this order.
        vm.requestDeleteFolder(vm.state.value.propertyFolders.single())
        vm.confirmDeleteFolder()
        // Both conditions are polled together because the message and the reloaded folder list
        // arrive separately.
        until { vm.state.value.statusMessage == "زونکن حذف شد" && vm.state.value.propertyFolders.isEmpty() }
        assertEquals(false, vm.state.value.showDeleteFolderDialog)
        db.close()
    }

    /** DossierActionRunner: a saved filter needs a name and a filter; a property's copy joins the list. */
    @Test
    fun savesFilterAndDuplicatesThroughListActions() {
        val app = RuntimeEnvironment.getApplication()
        val api = StandInUser.api()
        val json = NetworkModule.provideJson()
        val repository = CabinetRepository(app, api, json)
        runBlocking { repository.createProperty(PropertyCreateRequest("Flat in Vanak")) }
        val session = SessionStore(app, json, SecureTokenStore(app))
        runBlocking { session.session.first() }
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val vm = PropertyListViewModel(repository, DatasetExporter(OkHttpClient(), session, ExportSecurityStore()),
            AuthApiClient(api, ExportSecurityStore(), json), ApiClient(api, json), session, DashboardRepository(api, db.dashboardDao(), json))
        until { vm.state.value.properties.isNotEmpty() }
        // Every call builds a DossierActionRunner that differs only in its last argument, the
        // action kind.
        val act = { kind: Int -> DossierActionRunner(0, vm, PropertyListViewModel::class.java, "a", "a()V", 0, kind).invoke() }
        // Kind 21 runs first, then kind 7 runs with saveFilterName still empty.
        act(21); act(7)
        assertEquals("نام فیلتر الزامی است", vm.state.value.error)
        vm.mutableState.update { it.copy(saveFilterName = "Mine") }
        act(7)
        // With a name set but no query or filter, kind 7 refuses for the second reason.
        assertEquals("برای ذخیره، حداقل یک فیلتر لازم است", vm.state.value.error)
        // The error is cleared together with setting the query, so a later error check cannot see
        // the old message.
        vm.mutableState.update { it.copy(query = "Vanak", error = null) }
        act(7)
        until { vm.state.value.savedFilters.any { it.name == "Mine" } }
        assertEquals(false, vm.state.value.showSaveFilterDialog)
        // The duplicate dialog and its target are set directly so kind 4 has a property to copy.
        vm.mutableState.update { it.copy(showDuplicateDialog = true, duplicateTargetId = vm.state.value.properties[0].propertyId) }
        act(4)
        until { vm.state.value.properties.size == 2 }
        // The copy is listed first, with a suffix added to the source title.
        assertEquals(listOf("Flat in Vanak (کپی)", "Flat in Vanak"), vm.state.value.properties.map { it.title })
        // The saved filter applied, then taken off (ActionRunner kind 4): the search is cleared and the labels are back.
        vm.mutableState.update { it.copy(query = "") }
        vm.applySavedFilter(vm.state.value.savedFilters.first { it.name == "Mine" })
        assertEquals("Vanak", vm.state.value.query)
        // The placeholder values "x" and "y" make the reset by ActionRunner visible in the two
        // holders.
        val owner = androidx.compose.runtime.mutableStateOf("x"); val sort = androidx.compose.runtime.mutableStateOf("y")
        ActionRunner(vm, owner, sort, 4).invoke()
        // After kind 4 the query is empty, appliedFilter is null, and both holders show their
        // default labels.
        assertEquals(listOf("", null, "همه مالکین", "جدیدترین"), listOf(vm.state.value.query, vm.state.value.appliedFilter, owner.value, sort.value))
        db.close()
    }

    /** SearchActionRef sets the list's filters and the list is read under them; DossierActionRunner 20 clears them. */
    @Test
    fun filtersTheListThroughFieldReferences() {
        val app = RuntimeEnvironment.getApplication()
        val api = StandInUser.api()
        val json = NetworkModule.provideJson()
        val repository = CabinetRepository(app, api, json)
        runBlocking {
            repository.createProperty(PropertyCreateRequest("Flat in Vanak"))
            repository.createProperty(PropertyCreateRequest("Shop in Tajrish"))
        }
        val session = SessionStore(app, json, SecureTokenStore(app))
        runBlocking { session.session.first() }
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val vm = PropertyListViewModel(repository, DatasetExporter(OkHttpClient(), session, ExportSecurityStore()),
            AuthApiClient(api, ExportSecurityStore(), json), ApiClient(api, json), session, DashboardRepository(api, db.dashboardDao(), json))
        // The list loads at the start and again when the session first comes; the first to land ends isLoading.
        until { vm.state.value.properties.size == 2 && !vm.state.value.isLoading }
        // SearchActionRef kind 13 is invoked with "Vanak" and sets the query field.
        SearchActionRef(1, vm, PropertyListViewModel::class.java, "q", "q(Ljava/lang/Object;)V", 0, 13).invoke("Vanak")
        // This runner, kind 19, is kept so the loop below can invoke it again.
        val refresh = DossierActionRunner(0, vm, PropertyListViewModel::class.java, "r", "r()V", 0, 19)
        refresh.invoke()
        // A list load still in flight from before the filter may land last: refresh again until the filtered answer stands.
        until { (vm.state.value.properties.map { it.title } == listOf("Flat in Vanak")).also { if (!it && !vm.state.value.isLoading) refresh.invoke() } }
        assertEquals(listOf("Flat in Vanak"), vm.state.value.properties.map { it.title })
        // Kind 20 clears the filters and reloads the list, which brings both properties back.
        DossierActionRunner(0, vm, PropertyListViewModel::class.java, "c", "c()V", 0, 20).invoke()
        until { vm.state.value.properties.size == 2 }
        // The query itself must be empty, not only the list restored.
        assertEquals("", vm.state.value.query)
        db.close()
    }

    /** FormSubmitCoroutine: the new-property form is sent whole (a rent-only offer as a rent, the hidden owner left out) and the list is read again. */
    @Test
    fun createsPropertyFromTheWholeForm() {
        val app = RuntimeEnvironment.getApplication()
        val api = StandInUser.api()
        val json = NetworkModule.provideJson()
        val session = SessionStore(app, json, SecureTokenStore(app))
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val vm = PropertyListViewModel(CabinetRepository(app, api, json), DatasetExporter(OkHttpClient(), session, ExportSecurityStore()),
            AuthApiClient(api, ExportSecurityStore(), json), ApiClient(api, json), session, DashboardRepository(api, db.dashboardDao(), json))
        until { !vm.state.value.isLoading }
        vm.setExtrasVisible(true)
        // Only RENT is chosen, the rent is given as Persian digits with separators, and the owner
        // is hidden while a name is still filled in.
        vm.onCreateFormReplace(ExtrasState(title = "Flat for rent", dealTypes = listOf(DealTypes.RENT), city = "Tehran", rent = "۵,۰۰۰,۰۰۰", ownerHidden = true, ownerName = "Ali"))
        // FormSubmitCoroutine is a suspending call, so it runs inside runBlocking and returns once
        // the submit finishes.
        runBlocking { FormSubmitCoroutine(vm, vm.state.value.createForm).invoke() }
        until { vm.state.value.properties.any { it.title == "Flat for rent" } }
        val p = vm.state.value.properties.first { it.title == "Flat for rent" }
        // The rent string is read as 5_000_000L and a rent-only offer comes back with dealMode
        // "rent".
        assertEquals(listOf("rent", "Tehran", 5_000_000L), listOf(p.dealMode, p.city, p.rent))
        assertEquals(false, vm.state.value.showCreateDialog)
        db.close()
    }
}
