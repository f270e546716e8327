package app.chat.ui

import androidx.lifecycle.SavedStateHandle
import app.api.ApiRepository
import app.api.CabinetRepository
import app.flow.SessionStore
import app.security.SecureTokenStore
import okhttp3.OkHttpClient
import app.api.NetworkModule
import app.api.StandInLogin
import app.api.Success
import kotlinx.coroutines.runBlocking
import network.dto.DealCreateRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInUser.until

/** A deal made through CabinetRepository opens in its view model, and ticking a checklist item sticks (stand-in API). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChecklistViewModelTest {
    @Test
    fun opensDealAndTicksChecklist() {
        val token = StandInLogin.newToken()
        val contactId = Regex("\"id\":(\\d+)").find(StandInLogin.post("crm/contacts/quick-lead", """{"full_name":"Sara","phone":"09350000001"}""", token))!!.groupValues[1].toLong()
        val repository = CabinetRepository(RuntimeEnvironment.getApplication(), StandInLogin.api(token), NetworkModule.provideJson())
        val deal = runBlocking { repository.createDeal(DealCreateRequest(contactId, "Flat for Sara", stage = "")) }
        val vm = ChecklistViewModel(repository, SavedStateHandle(mapOf("dealId" to (deal as Success).data.id)), contracts(token))
        until { !vm.state.value.isLoading }
        assertEquals("Flat for Sara", vm.state.value.deal?.title)
        // The load (LoadProductsCoroutine) fills the editor and the finance fields from the deal (the server's 50/50 split, pending).
        assertEquals(listOf("Flat for Sara", "50.0", "50.0", "pending"), vm.state.value.let { listOf(it.editTitle, it.financeAdvisorPercent, it.financeAgencyPercent, it.financePayoutStatus) })
        // ProgressUpdateJob: the journey (an open deal's next step is a follow-up) and the linked contracts.
        until { vm.state.value.journey != null }
        assertEquals("ثبت پیگیری", vm.state.value.journey?.primary?.label)
        vm.toggleChecklistItem("visit", true)
        until { vm.state.value.deal?.checklist?.first { it.id == "visit" }?.done == true }
        assertEquals(true, vm.state.value.deal?.checklist?.first { it.id == "visit" }?.done)
        // The editor (SavePageRecordCoroutine): an unknown stage comes back as the server's error and the editor stays open;
        // a new title is saved, the editor closes and the deal is read again.
        vm.openEditor()
        vm.updateEditor { it.copy(editStage = "nowhere") }
        vm.saveDeal()
        until { vm.state.value.error != null }
        assertEquals("مرحله نامعتبر است", vm.state.value.error)
        assertEquals(true, vm.state.value.showEditSheet)
        vm.updateEditor { it.copy(editStage = "", editTitle = "Flat for Sara and Ali") }
        vm.saveDeal()
        until { vm.state.value.deal?.title == "Flat for Sara and Ali" }
        assertEquals(false, vm.state.value.showEditSheet)
        // The form's delete (SectionComposables) asks first; once confirmed the deal is gone.
        vm.delete()
        assertEquals(true, vm.state.value.showDeleteDialog)
        // FlagAction: the question's «انصراف» (6) closes it; the menu's delete (21) folds the menu and asks again.
        FlagAction(vm, 6).invoke()
        assertEquals(false, vm.state.value.showDeleteDialog)
        FlagAction(vm, 24).invoke()
        FlagAction(vm, 21).invoke()
        assertEquals(listOf(false, true), vm.state.value.let { listOf(it.menuExpanded, it.showDeleteDialog) })
        var deleted = false
        vm.confirmDelete { deleted = true }
        until { deleted }
        assertEquals(true, runBlocking { repository.getDealDetail(vm.dealId) } is app.api.ErrorDetails)
    }

    /** The deal's dialogs (ContractSheetContent): the lost stage needs its reason, a next action its time; a follow-up sticks. */
    @Test
    fun lostReasonNextActionAndFollowUp() {
        val token = StandInLogin.newToken()
        val contactId = Regex("\"id\":(\\d+)").find(StandInLogin.post("crm/contacts/quick-lead", """{"full_name":"Ali","phone":"09350000002"}""", token))!!.groupValues[1].toLong()
        val repository = CabinetRepository(RuntimeEnvironment.getApplication(), StandInLogin.api(token), NetworkModule.provideJson())
        val deal = runBlocking { repository.createDeal(DealCreateRequest(contactId, "Flat for Ali", stage = "")) }
        val vm = ChecklistViewModel(repository, SavedStateHandle(mapOf("dealId" to (deal as Success).data.id)), contracts(token))
        until { !vm.state.value.isLoading && vm.state.value.stageDefs.isNotEmpty() }
        val lost = vm.state.value.stageDefs.first { it.kind == "lost" }.name
        vm.requestStageChange(lost)
        assertEquals(true, vm.state.value.showLostReasonDialog)
        vm.confirmLostReason()
        until { vm.state.value.error != null }
        assertEquals("دلیل از دست رفتن معامله را وارد کنید", vm.state.value.error)
        vm.onLostReasonChange("Bought elsewhere")
        vm.confirmLostReason()
        until { vm.state.value.deal?.stage == lost }
        assertEquals("Bought elsewhere", vm.state.value.deal?.lostReason)
        assertEquals(false, vm.state.value.showLostReasonDialog)
        vm.openNextActionDialog()
        vm.submitNextAction()
        until { vm.state.value.error == "زمان اقدام بعدی نامعتبر است" }
        vm.openFollowUpDialog()
        vm.onFollowUpNoteChange("Called, wants a visit")
        vm.onFollowUpNextTypeChange("visit")
        vm.onFollowUpNextAtChange("2030-01-02T10:00:00Z")
        vm.submitFollowUp()
        until { vm.state.value.deal?.lastFollowUp?.note == "Called, wants a visit" }
        assertEquals("visit", vm.state.value.deal?.nextAction?.type)
        // The finance sheet (DealSheetLambda's last case): the shares typed are what the deal holds after the save.
        vm.openFinanceSheet()
        vm.onFinanceAdvisorPercentChange("60")
        vm.onFinanceAgencyPercentChange("40")
        vm.saveFinance()
        until { vm.state.value.deal?.advisorSharePercent == 60.0 }
        assertEquals(false, vm.state.value.showFinanceSheet)
    }

    /** The deal's export (UiActionTask kind 10): without a format picked nothing runs; CSV closes the sheet and downloads the deal. */
    @Test
    fun exportsDealThroughUiActionTask() {
        val ctx = RuntimeEnvironment.getApplication()
        val token = StandInLogin.newToken()
        val contactId = Regex("\"id\":(\\d+)").find(StandInLogin.post("crm/contacts/quick-lead", """{"full_name":"Nima","phone":"09350000003"}""", token))!!.groupValues[1].toLong()
        val json = NetworkModule.provideJson()
        val repository = CabinetRepository(ctx, StandInLogin.api(token), json)
        val deal = runBlocking { repository.createDeal(DealCreateRequest(contactId, "Flat for Nima", stage = "")) }
        val session = SessionStore(ctx, json, SecureTokenStore(ctx))
        session.tokenStore.saveTokens(token, null)
        val vm = ChecklistViewModel(repository, SavedStateHandle(mapOf("dealId" to (deal as Success).data.id)), contracts(token),
            app.api.DatasetExporter(OkHttpClient(), session, app.security.ExportSecurityStore()))
        until { !vm.state.value.isLoading }
        vm.showExportSheet(true)
        app.contract.UiActionTask(vm, 10, ctx).invoke()
        assertEquals(true, vm.state.value.showExportSheet)
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        vm.selectExportFormat(app.export.ExportFormat.CSV)
        app.contract.UiActionTask(vm, 10, ctx).invoke()
        assertEquals(false, vm.state.value.showExportSheet)
        until { vm.state.value.successMessage != null || vm.state.value.error != null }
        assertEquals("فایل CSV آماده شد", vm.state.value.successMessage)
        val file = java.io.File(ctx.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS) ?: ctx.cacheDir, "crm_deal_${vm.dealId}.csv")
        assertEquals("Flat for Nima", file.readLines()[1].split(",")[1])
    }

    private fun contracts(token: String): ApiRepository {
        val app = RuntimeEnvironment.getApplication()
        val json = NetworkModule.provideJson()
        return ApiRepository(app, StandInLogin.api(token), json, SessionStore(app, json, SecureTokenStore(app)), OkHttpClient())
    }
}
