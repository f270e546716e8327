package app.chat.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import app.api.Success
import kotlinx.coroutines.runBlocking
import network.dto.DealCreateRequest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The deals list body (the first-commit ScreenBodyContent over LazyListContent, as DealsRoute draws it): with no stage picked and deals in two
 * stages, the list is split by stage under a header each; with a stage picked it is one list under its summary line.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so the whole list is composed.
@Config(application = android.app.Application::class, qualifiers = "w411dp-h2400dp")
class DealsListBodyTest {
    @Test
    fun splitsByStageUntilOneIsPicked() = runBlocking {
        val crm = StandInCrm()
        val contact = (crm.repository.getContactStatus("Sara", "09350000003") as Success).data
        crm.api.createDeal(DealCreateRequest(contact.id, "Flat sale", "سرنخ"))
        crm.api.createDeal(DealCreateRequest(contact.id, "Shop rent", "مذاکره"))
        val viewModel = FilterViewModel(crm.repository, app.api.ApiClient(crm.api, crm.json))
        crm.idleUntil { viewModel.uiState.value.deals.size == 2 && !viewModel.uiState.value.isLoading }

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val stateHolder = viewModel.uiState.collectAsState()
            val state = stateHolder.value
            val indexed = state.deals.withIndex().toList()
            ScreenBodyContent(viewModel, stateHolder as MutableState<*>, mutableStateOf("همه مالکین"), mutableStateOf(""), indexed,
                indexed.groupBy { it.value.stage.orEmpty() }.toList(), {}, {}, {}, {}, {}, {}, androidx.compose.foundation.lazy.rememberLazyListState(), false)
                .invoke(androidx.compose.runtime.currentComposer, 0)
        }
        start.Screen.settle(300)
        val split = start.Screen.texts(activity)
        assertTrue(split.toString(), split.containsAll(listOf("سرنخ", "مذاکره", "Flat sale", "Shop rent", "ویرایش مراحل", "اعمال")))
        assertTrue(split.toString(), split.count { it == "1 معامله" } == 2)

        viewModel.selectStage("مذاکره")
        crm.idleUntil { viewModel.uiState.value.deals.size == 1 }
        start.Screen.settle(300)
        val picked = start.Screen.texts(activity)
        assertTrue(picked.toString(), picked.contains("1 از 1 معامله") && picked.contains("Shop rent"))
        assertFalse(picked.toString(), picked.contains("Flat sale"))
    }
}
