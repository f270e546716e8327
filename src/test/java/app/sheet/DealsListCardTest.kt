/*
 * Creates one deal in StandInCrm and waits for FilterViewModel to list it. It then draws
 * ScreenBodyContent with that list and checks the card's texts and its click callback. The deals
 * are passed twice: as an indexed list, and grouped by stage with an empty key when the stage is
 * null. The last of the six callbacks captures what a card click hands out, which must be the
 * DealDto itself.
 */
package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import app.api.Success
import app.chat.ui.FilterViewModel
import app.chat.ui.ScreenBodyContent
import app.chat.ui.StandInCrm
import kotlinx.coroutines.runBlocking
import network.dto.DealCreateRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screen

/** The deals list (ScreenBodyContent, as DealsRoute draws it) shows each deal as the first-commit card (TransactionDetailsContent), which opens the deal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w411dp-h2400dp")
class DealsListCardTest {
    @Test
    fun dealCardOpensItsDeal() = runBlocking {
        val crm = StandInCrm()
        val contact = (crm.repository.getContactStatus("Sara Ahmadi", "09350000051") as Success).data
        // amount 2500 and probability 40 are what the card must show, as "2500" and as the
        // probability text ending in 40 with U+066A, the Arabic percent sign.
        crm.api.createDeal(DealCreateRequest(contact.id, "Flat for Sara", "مذاکره", amount = 2500, probability = 40))
        val viewModel = FilterViewModel(crm.repository, app.api.ApiClient(crm.api, crm.json))
        // Waits for exactly one deal and a finished load, so the list drawn below is not empty.
        crm.idleUntil { viewModel.uiState.value.deals.size == 1 && !viewModel.uiState.value.isLoading }
        var opened: Any? = null
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            val stateHolder = viewModel.uiState.collectAsState()
            val indexed = stateHolder.value.deals.withIndex().toList()
            // The read-only collected state is cast to MutableState to fit the parameter type, and
            // two more fixed MutableStates fill the next parameters.
            ScreenBodyContent(viewModel, stateHolder as MutableState<*>, mutableStateOf("همه مالکین"), mutableStateOf(""), indexed,
                indexed.groupBy { it.value.stage.orEmpty() }.toList(), {}, {}, {}, {}, {}, { d: Any? -> opened = d },
                androidx.compose.foundation.lazy.rememberLazyListState(), false).invoke(androidx.compose.runtime.currentComposer, 0)
        }
        Screen.settle(300)
        val texts = Screen.texts(activity)
        // "SA" matches the initials of the contact's two names. U+200C is a zero-width non-joiner
        // inside the probability label, and texts.toString() prints everything found if the check
        // fails.
        assertTrue(texts.toString(), texts.containsAll(listOf("SA", "Flat for Sara", "Sara Ahmadi", "2500", "اقدام بعدی تعیین نشده", "احتمال بسته\u200cشدن 40\u066a")))
        Screen.click(activity, "Flat for Sara")
        Screen.settle(100)
        assertEquals("Flat for Sara", (opened as network.dto.DealDto).title)
        controller.pause().stop().destroy()
        // The runBlocking block must end in Unit so the test function returns Unit, as JUnit
        // requires of @Test methods.
        Unit
    }
}
