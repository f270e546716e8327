/*
 * Draws SessionPanelContent kinds 1 and 0, and ContactScreenContent kind 0, in separate activities
 * and compares the drawn texts exactly and in order. The contract is written straight into the
 * view model's mutableState instead of being loaded. The view model is the target of the next
 * action's click. Each draw gets a new activity and destroys the one before it, and last keeps the
 * newest one so a click lands on what was just drawn.
 */
package app.contract

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import app.api.ApiRepository
import app.api.NetworkModule
import app.flow.SessionStore
import app.security.SecureTokenStore
import kotlinx.coroutines.flow.update
import network.dto.ContractClauseSummaryDto
import network.dto.ContractDetailDto
import network.dto.ContractHandoverSummaryDto
import network.dto.ContractNextActionDto
import network.dto.ContractTimelineItemDto
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInUser

/**
 * The contract detail's first-commit panels: SessionPanelContent lists at most 12 clauses and the clause editor's
 * button only when the clauses can be edited, the handover minutes as "status · summary" and its next action, whose
 * "pdf" target opens the viewer (NextActionCallback); ContactScreenContent kind 0 keeps the history closed until its
 * header is clicked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContractPanelsTest {
    /**
     * The SavedStateHandle holds no contractId; the tests set the state themselves.
     */
    private fun viewModel(): ContractDetailViewModel {
        val app = RuntimeEnvironment.getApplication()
        val json = NetworkModule.provideJson()
        return ContractDetailViewModel(ApiRepository(app, StandInUser.api(), json, SessionStore(app, json, SecureTokenStore(app)), OkHttpClient()), SavedStateHandle())
    }

    @Test
    fun clausesHandoverAndItsNextAction() {
        val viewModel = viewModel()
        val next = ContractNextActionDto(15, "مشاهده صورت‌جلسه", "view", "", "pdf")
        // Fourteen clauses, two more than the twelve the panel lists, so the expected clause lines
        // stop at «بند 12».
        val contract = ContractDetailDto(id = 7, clauses = (1..14).map { ContractClauseSummaryDto("بند $it") },
            handover = ContractHandoverSummaryDto(exists = true, statusLabel = "تحویل شده", summary = "کلید و مدارک", nextAction = next))
        viewModel.mutableState.update { it.copy(contract = contract) }
        // Expected order: the twelve bullet lines, then the handover's "status · summary", then
        // the next action's title.
        assertEquals((1..12).map { "• بند $it" } + listOf("تحویل شده · کلید و مدارک", "مشاهده صورت‌جلسه"), draw(contract, viewModel))
        // The click goes to the activity that draw has just filled; the action's "pdf" target sets
        // openPdf on the view model.
        start.Screen.click(last!!, "مشاهده صورت‌جلسه")
        assertTrue(viewModel.uiState.value.openPdf)
        // Clauses that can be edited show "ادامه ویرایش"; no minutes yet read "صورت‌جلسه ثبت نشده", with no next action.
        val empty = contract.copy(clauses = emptyList(), canEditClauses = true, handover = ContractHandoverSummaryDto())
        assertEquals(listOf("ادامه ویرایش", "صورت‌جلسه ثبت نشده"), draw(empty, viewModel))
    }

    /**
     * The newest activity from draw, kept so a test can click on it after drawing.
     */
    private var last: ComponentActivity? = null
    /**
     * The controller of the current activity, kept so fresh can tear it down.
     */
    private var controller: org.robolectric.android.controller.ActivityController<ComponentActivity>? = null

    /** A fresh activity (the one before it destroyed, so only this one's texts are read). */
    private fun fresh(): ComponentActivity {
        // On the first call controller is null and nothing is destroyed.
        controller?.pause()?.stop()?.destroy()
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        return controller!!.get()
    }

    /**
     * Kind 1 is composed before kind 0, and the returned texts follow that order.
     */
    private fun draw(contract: ContractDetailDto, viewModel: ContractDetailViewModel): List<String> {
        val activity = fresh()
        last = activity
        activity.setContent {
            SessionPanelContent(contract, viewModel, 1).invoke(currentComposer, 0)
            SessionPanelContent(contract, viewModel, 0).invoke(currentComposer, 0)
        }
        start.Screen.settle(200)
        return start.Screen.texts(activity)
    }

    @Test
    fun historyOpensFromItsHeader() {
        val state = mutableStateOf(ContractDetailUiState(activities = listOf(ContractTimelineItemDto(1, "create", "ایجاد قرارداد", "", null))))
        // The section's open flag, typed Any? as ContactScreenContent takes it; a click on the
        // header writes true into it.
        val open = mutableStateOf<Any?>(false)
        val closed = fresh()
        closed.setContent { LazyColumn { item { ContactScreenContent(0, state, open).invoke(this) } } }
        start.Screen.settle(200)
        assertEquals(listOf("▸ تاریخچه"), start.Screen.texts(closed))
        start.Screen.click(closed, "▸ تاریخچه")
        assertEquals(true, open.value)
        // The opened state is drawn in a new activity that reads the same open flag, which now
        // holds true.
        val opened = fresh()
        opened.setContent { LazyColumn { item { ContactScreenContent(0, state, open).invoke(this) } } }
        start.Screen.settle(200)
        // Opened, the history shows the event as "title · " with an empty date part, because the
        // event has no date.
        assertEquals(listOf("▾ تاریخچه", "ایجاد قرارداد · "), start.Screen.texts(opened))
    }
}
