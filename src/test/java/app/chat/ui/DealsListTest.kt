package app.chat.ui

import app.api.Success
import kotlinx.coroutines.runBlocking
import network.dto.DealCreateRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Deals (D3.q): a deal made on the stand-in and one made through FilterViewModel's new-deal form show in its list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DealsListTest {
    @Test
    fun dealsLoadFromServer() = runBlocking {
        val crm = StandInCrm()
        val contact = (crm.repository.getContactStatus("Sara", "09350000001") as Success).data
        crm.api.createDeal(DealCreateRequest(contact.id, "Flat sale"))

        val viewModel = FilterViewModel(crm.repository, app.api.ApiClient(crm.api, crm.json))
        crm.idleUntil { viewModel.uiState.value.deals.isNotEmpty() && !viewModel.uiState.value.isLoading }
        val state = viewModel.uiState.value
        assertEquals(listOf("Flat sale"), state.deals.map { it.title })
        assertEquals(contact.id, state.deals[0].customerId)
        assertEquals(state.stages.first(), state.deals[0].stage)
        assertEquals(listOf("Sara"), crm.repository.loadContacts().map { it.fullName })

        viewModel.openCreateDeal()
        crm.idleUntil { viewModel.uiState.value.contactPicker.isNotEmpty() }
        viewModel.onCreateCustomerSelect(viewModel.uiState.value.contactPicker[0].id)
        viewModel.onCreateTitleChange("Rent of the flat")
        viewModel.submitCreate()
        crm.idleUntil { viewModel.uiState.value.deals.size == 2 }
        assertEquals(listOf("Rent of the flat", "Flat sale"), viewModel.uiState.value.deals.map { it.title })
        assertEquals(false, viewModel.uiState.value.showCreateDialog)
    }

    /** ReminderDeadlineUpdater: a second open deal of the same contact on the same property opens the duplicate sheet, no deal is made. */
    @Test
    fun duplicateDealOnPropertyIsShown() = runBlocking {
        val crm = StandInCrm()
        val contact = (crm.repository.getContactStatus("Sara", "09350000001") as Success).data
        val property = (app.api.CabinetRepository(org.robolectric.RuntimeEnvironment.getApplication(), crm.api, crm.json)
            .createProperty(network.dto.PropertyCreateRequest("Flat in Vanak")) as Success).data
        crm.api.createDeal(DealCreateRequest(contact.id, "Flat sale", propertyId = property.propertyId))
        val viewModel = FilterViewModel(crm.repository, app.api.ApiClient(crm.api, crm.json))
        crm.idleUntil { viewModel.uiState.value.deals.isNotEmpty() }
        viewModel.openCreateDeal()
        viewModel.onCreateCustomerSelect(contact.id)
        viewModel.onCreatePropertySelect(property.propertyId)
        viewModel.submitCreate()
        crm.idleUntil { viewModel.uiState.value.showDuplicateSheet }
        assertEquals("Flat sale", viewModel.uiState.value.duplicateDeal?.title)
        assertEquals(1, viewModel.uiState.value.deals.size)
    }

    /** The stage editor (TextSizeAdjuster): a stage's probability steps stop at 0, its stale days step up, and the saved stages come back so. */
    @Test
    fun stageEditorClampsAndSaves() {
        val crm = StandInCrm()
        val viewModel = FilterViewModel(crm.repository, app.api.ApiClient(crm.api, crm.json))
        crm.idleUntil { viewModel.uiState.value.stageDefs.isNotEmpty() }
        viewModel.openStageEditor()
        val first = viewModel.uiState.value.editorDefs[0]
        repeat(2) { viewModel.updateEditorDef(first.id) { t -> TextSizeAdjuster(viewModel.uiState.value.editorDefs[0].probability - 10, 1).invoke(t) } }
        viewModel.updateEditorDef(first.id) { t -> TextSizeAdjuster(first.rotDays + 1, 0).invoke(t) }
        viewModel.saveStages()
        crm.idleUntil { !viewModel.uiState.value.showStagesEditor && !viewModel.uiState.value.isSavingStages }
        crm.idleUntil { viewModel.uiState.value.stageDefs[0].rotDays == first.rotDays + 1 }
        assertEquals(listOf(0, first.rotDays + 1), viewModel.uiState.value.stageDefs[0].let { listOf(it.probability, it.rotDays) })
        // Moving (IndexedStringCallback): an open stage goes up one place; a locked one (the last, lost) stays.
        viewModel.openStageEditor()
        val defs = viewModel.uiState.value.editorDefs
        viewModel.moveStageUp(defs[1].id)
        viewModel.moveStageUp(defs.last().id)
        assertEquals(listOf(defs[1].id, defs[0].id, defs.last().id), viewModel.uiState.value.editorDefs.let { listOf(it[0].id, it[1].id, it.last().id) })
    }

    /** A stage added after a different one was removed gets an id no stage holds, so edits, moves and removals by id reach it alone. */
    @Test
    fun addedStageIdsStayDistinct() {
        val crm = StandInCrm()
        val viewModel = FilterViewModel(crm.repository, app.api.ApiClient(crm.api, crm.json))
        crm.idleUntil { !viewModel.uiState.value.isLoading && viewModel.uiState.value.stageDefs.isNotEmpty() }
        viewModel.openStageEditor()
        viewModel.addEditorStage()
        viewModel.removeEditorStage(viewModel.uiState.value.editorDefs.first { !it.locked }.id)
        viewModel.addEditorStage()
        val ids = viewModel.uiState.value.editorDefs.map { it.id }
        assertEquals(ids.distinct(), ids)
    }

    /**
     * The deals' saved filter through the first-commit ScreenActionReference (FilterDialogActions' buttons): 25 opens the dialog,
     * 20 refuses a blank name and then a filter of nothing, and saves the query under the name; 27 clears the query and reloads.
     */
    @Test
    fun savedFilterThroughScreenActionReference() {
        val crm = StandInCrm()
        val viewModel = FilterViewModel(crm.repository, app.api.ApiClient(crm.api, crm.json))
        crm.idleUntil { !viewModel.uiState.value.isLoading && viewModel.uiState.value.stageDefs.isNotEmpty() }
        val act = { kind: Int -> ScreenActionReference(0, viewModel, FilterViewModel::class.java, "a", "a()V", 0, kind).invoke() }
        act(25)
        assertEquals(true, viewModel.uiState.value.showSaveFilterDialog)
        act(20)
        assertEquals("نام فیلتر الزامی است", viewModel.uiState.value.error)
        viewModel._state.value = viewModel._state.value.copy(saveFilterName = " Flats ")
        act(20)
        assertEquals("برای ذخیره، حداقل یک فیلتر لازم است", viewModel.uiState.value.error)
        viewModel.onQueryChange("flat")
        act(20)
        crm.idleUntil { viewModel.uiState.value.savedFilters.isNotEmpty() }
        assertEquals(listOf("Flats" to mapOf("q" to "flat")), viewModel.uiState.value.savedFilters.map { it.name to it.params })
        assertEquals(false, viewModel.uiState.value.showSaveFilterDialog)
        act(27)
        assertEquals("", viewModel.uiState.value.query)
    }

    /**
     * «مراحل پیش‌فرض» (resetStages: the first commit's LoadFilterStateCoroutine, then DealsSyncCoroutine): a renamed stage
     * comes back under its default name in the stages and the open editor, and the deals are read again.
     */
    @Test
    fun stageResetBringsBackDefaults() = runBlocking {
        val crm = StandInCrm()
        val viewModel = FilterViewModel(crm.repository, app.api.ApiClient(crm.api, crm.json))
        crm.idleUntil { viewModel.uiState.value.stageDefs.isNotEmpty() }
        val defaults = viewModel.uiState.value.stages
        viewModel.openStageEditor()
        viewModel.onEditorNameChange(viewModel.uiState.value.editorDefs[0].id, "تماس اول")
        viewModel.saveStages()
        // The save's reload of the list ends first, so the deal below can only come with the reset's read.
        crm.idleUntil { viewModel.uiState.value.stages.firstOrNull() == "تماس اول" && !viewModel.uiState.value.isRefreshing }
        val contact = (crm.repository.getContactStatus("Sara", "09350000002") as Success).data
        crm.api.createDeal(DealCreateRequest(contact.id, "Flat sale", "تماس اول"))
        viewModel.openStageEditor()
        viewModel.resetStages()
        crm.idleUntil { viewModel.uiState.value.deals.isNotEmpty() }
        val state = viewModel.uiState.value
        assertEquals(defaults, state.stages)
        assertEquals(defaults, state.editorDefs.map { it.name })
        assertEquals(true, state.showStagesEditor)
        assertEquals(listOf("Flat sale"), state.deals.map { it.title })
    }

    /**
     * The deals' saved filters as the list opens (refreshFilters: the first-commit LoadDealsContinuation), with the count of
     * deals made since each was saved; the row reads «Flats (1)».
     */
    @Test
    fun savedFiltersLoadWithNewDeals() = runBlocking {
        val crm = StandInCrm()
        crm.api.createSavedFilter(network.dto.SavedFilterCreateRequest("Flats", "deals", mapOf("q" to "flat")))
        // The stand-in stamps to the second: the deal comes a second after the filter.
        Thread.sleep(1100)
        val contact = (crm.repository.getContactStatus("Sara", "09350000004") as Success).data
        crm.api.createDeal(DealCreateRequest(contact.id, "Flat sale"))
        val viewModel = FilterViewModel(crm.repository, app.api.ApiClient(crm.api, crm.json))
        crm.idleUntil { viewModel.uiState.value.savedFilters.isNotEmpty() }
        assertEquals(listOf("Flats" to 1), viewModel.uiState.value.savedFilters.map { it.name to it.newCount })
    }
}
