/*
 * Creates a property with a title and an area of 80.0, then draws TextFieldItem inside a
 * LazyColumn. The card is built from a snapshot of uiState taken when draw() runs, so it never
 * follows later changes. Each step therefore redraws on a fresh activity and destroys the previous
 * one. The button label follows the state: «تولید خلاصه» without a summary, «بستن نکات» when
 * expanded, and «نمایش نکات» otherwise. The test summarizes, expects the expanded points, then
 * collapses them.
 */
package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.lifecycle.SavedStateHandle
import app.api.ApiClient
import app.api.CabinetRepository
import app.api.NetworkModule
import app.api.Success
import app.chat.ui.PropertyDetailViewModel
import kotlinx.coroutines.runBlocking
import network.dto.PropertyCreateRequest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInUser
import standin.StandInUser.until
import start.Screen

/** The property's AI summary card (TextFieldItem as PropertyDetailRoute draws it): the button summarizes, then closes and opens the points. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PropertySummaryCardTest {
    @Test
    fun summarizesThenTogglesPoints() {
        val api = StandInUser.api()
        val json = NetworkModule.provideJson()
        val repository = CabinetRepository(RuntimeEnvironment.getApplication(), api, json)
        val created = runBlocking { repository.createProperty(PropertyCreateRequest("Shop in Tajrish", area = 80.0)) } as Success
        val vm = PropertyDetailViewModel(repository, ApiClient(api, json), SavedStateHandle(mapOf("propertyId" to created.data.propertyId)))
        until { !vm.uiState.value.isLoading }
        // Each drawing on a fresh activity (its first composition draws at once), as the route draws the card from the state.
        var controller: org.robolectric.android.controller.ActivityController<ComponentActivity>? = null
        fun draw(): android.app.Activity {
            // On the first call controller is null, and the safe calls skip the teardown.
            controller?.pause()?.stop()?.destroy()
            controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            val activity = controller!!.get()
            // Read once per draw; the content built below keeps this value even if the flow moves
            // on.
            val state = vm.uiState.value
            activity.setContent {
                LazyColumn {
                    item {
                        // Example: summary null gives «تولید خلاصه»; a summary with
                        // isSummaryExpanded true gives «بستن نکات».
                        TextFieldItem(state.summary ?: "", if (state.summary == null) "تولید خلاصه" else if (state.isSummaryExpanded) "بستن نکات" else "نمایش نکات",
                            !state.isSummarizing, state.isSummaryExpanded, vm::summarizeProperty, { vm.updateShareSettings { it.copy(isSummaryExpanded = !it.isSummaryExpanded) } },
                            state.summaryItems, state.summaryError ?: "").invoke(this)
                    }
                }
            }
            Screen.settle(200)
            return activity
        }
        Screen.click(draw(), "تولید خلاصه")
        // Summarizing runs asynchronously, so the test waits for the summary before redrawing.
        until { vm.uiState.value.summary != null }
        var activity = draw()
        val texts = Screen.texts(activity)
        // The summary must start with the title and mention 80, the points must appear as "• "
        // lines, and a fresh summary arrives expanded.
        assertTrue(texts.toString(), texts.any { it.startsWith("Shop in Tajrish") && it.contains("80") } && texts.any { it.startsWith("• ") } && texts.contains("بستن نکات"))
        Screen.click(activity, "بستن نکات")
        // Redrawn because the activity above was built from the state before the toggle.
        activity = draw()
        // Collapsed: the label switches to «نمایش نکات» and no "• " line is left.
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("نمایش نکات") && Screen.texts(activity).none { it.startsWith("• ") })
    }
}
