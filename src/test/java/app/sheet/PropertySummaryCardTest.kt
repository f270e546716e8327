package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import org.robolectric.android.controller.ActivityController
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
        // Each state is drawn on a fresh activity (the last one closed): in the one-JVM run a drawn screen may not recompose.
        var controller: ActivityController<ComponentActivity>? = null
        fun draw(): ComponentActivity {
            controller?.pause()?.stop()?.destroy()
            controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            val activity = controller!!.get()
            activity.setContent {
                val state by vm.uiState.collectAsState()
                LazyColumn {
                    item {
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
        until { vm.uiState.value.isSummaryExpanded }
        val opened = draw()
        val texts = Screen.texts(opened)
        assertTrue(texts.toString(), texts.contains("بستن نکات") && texts.any { it.startsWith("Shop in Tajrish") && it.contains("80") } && texts.any { it.startsWith("• ") })
        Screen.click(opened, "بستن نکات")
        until { !vm.uiState.value.isSummaryExpanded }
        val closed = Screen.texts(draw())
        assertTrue(closed.contains("نمایش نکات") && closed.none { it.startsWith("• ") })
    }
}
