/*
 * Drives DealSheetContent two ways: the filter sheet against a real ContractViewModel, and the
 * summary row from plain DTOs. Every filter action goes through ActionDispatcher kinds on that one
 * view model, and the sheet writes its picks into uiState, so assertions read the view model. A
 * settle follows each click so the next click lands on the recomposed sheet.
 */
package app.contract

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.SavedStateHandle
import app.api.ApiRepository
import app.api.NetworkModule
import app.flow.SessionStore
import app.security.SecureTokenStore
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonObject
import network.dto.ContractDetailDto
import network.dto.ContractSignatureRowDto
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInUser

/**
 * DealSheetContent kind 0, the contracts list's filter sheet: opened (ActionDispatcher 12) with the applied filters, a type and a
 * sort picked, reset (10) back to the defaults, applied (11) into the list's filters and closed; kind 1, the contract summary row:
 * «مشاهده معامله» only for a contract with a deal, and it hands over the deal's id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContractSheetTest {
    @Test
    fun filterSheetPicksResetsAndApplies() {
        val application = RuntimeEnvironment.getApplication()
        val json = NetworkModule.provideJson()
        val session = SessionStore(application, json, SecureTokenStore(application))
        session.tokenStore.saveTokens(StandInUser.token, null)
        val vm = ContractViewModel(ApiRepository(application, StandInUser.api(), json, session, OkHttpClient()), SavedStateHandle())
        // Builds a fresh ActionDispatcher on each call, fixed to this view model's filterSheet
        // entry, and runs it at once; only the kind changes between open, reset and apply.
        val dispatch = { kind: Int -> app.dispatch.ActionDispatcher(0, vm, ContractViewModel::class.java, "filterSheet", "filterSheet()V", 0, kind).invoke() }
        // Opening first matters: the draft filters are seeded from the applied ones, which are
        // both still defaults here.
        dispatch(12)
        assertTrue(vm.uiState.value.showFilterSheet)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val s = vm.uiState.collectAsState().value
            Column {
                // The sheet's change callback copies the picked filters into uiState, and
                // collectAsState recomposes the sheet from them, so each pick round-trips through
                // the view model.
                DealSheetContent(s.draftFilters, { f: ContractSheetFilters -> vm.uiState.update { it.copy(draftFilters = f) } },
                    { dispatch(11) }, { dispatch(10) }, 0).invoke(this, currentComposer, 0)
            }
        }
        start.Screen.settle(200)
        start.Screen.click(activity, "فروش")
        start.Screen.settle(200)
        start.Screen.click(activity, "تاریخ ایجاد")
        start.Screen.settle(200)
        // Two picks in a row leave both fields set: picking the sort does not clear the type.
        assertEquals(ContractSheetFilters(contractType = "sale", sort = "created"), vm.uiState.value.draftFilters)
        start.Screen.click(activity, "پاک کردن")
        start.Screen.settle(200)
        assertEquals(ContractSheetFilters(), vm.uiState.value.draftFilters)
        start.Screen.click(activity, "مستقل")
        start.Screen.settle(200)
        start.Screen.click(activity, "نمایش نتایج")
        start.Screen.settle(200)
        // Apply copies the draft into appliedFilters, where the chip clicked last is stored in
        // dealLinked as the string "false", not a Boolean.
        assertEquals("false", vm.uiState.value.appliedFilters.dealLinked)
        assertFalse(vm.uiState.value.showFilterSheet)
    }

    @Test
    fun summaryRowOffersTheDealOnlyWithOne() {
        val summary = JsonObject(mapOf("مبلغ" to JsonPrimitive("8500000000")))
        // Carries everything the row shows: a dealId, one signature and a property title.
        val linked = ContractDetailDto(id = 1, dealId = 42, summary = summary, signatures = listOf(ContractSignatureRowDto(name = "Sara")),
            property = JsonObject(mapOf("title" to JsonPrimitive("آپارتمان ونک"))))
        // Only an id, so there is no deal, no signatures and no property title.
        val bare = ContractDetailDto(id = 2)
        val opened = mutableListOf<Long>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                DealSheetContent(linked.summaryItems(), linked.propertyTitle(), linked, { id: Long -> opened += id }, 1).invoke(null, currentComposer, 0)
                DealSheetContent(bare.summaryItems(), bare.propertyTitle(), bare, { id: Long -> opened += id }, 1).invoke(null, currentComposer, 0)
            }
        }
        start.Screen.settle(200)
        val texts = start.Screen.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("مبلغ: 8500000000", "ملک: آپارتمان ونک", "طرف: Sara")))
        // Both rows are on one screen, so a count of one shows that the bare contract offers no
        // deal button.
        assertEquals(texts.toString(), 1, texts.count { it == "مشاهده معامله" })
        start.Screen.click(activity, "مشاهده معامله")
        // The callback receives the linked contract's dealId as a Long.
        assertEquals(listOf(42L), opened)
    }
}
