/*
 * Loads insights for a data set id the api does not have, waits for the view model to record the
 * error, then renders ReplyScreenContent on that state. The screen must show its title, the
 * failure text and the retry button. Pressing retry starts the load again, and once loading stops
 * the retry button is still drawn because the data set is still missing.
 */
package app.insights.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.api.ItemRepository
import app.api.NetworkModule
import app.contract.ReplyScreenContent
import ir.ellezo.mobile.core.database.AppDatabase
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInUser
import standin.StandInUser.until

/** The insights screen's body (ReplyScreenContent kind 9): a data set the server doesn't have shows its error and «تلاش مجدد», which loads again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InsightsBodyTest {
    /**
     * Runs after each test and puts frame timing back to normal, undoing setPaused so later tests
     * are not left paused.
     */
    @org.junit.After
    fun framesAsBefore() = org.robolectric.shadows.ShadowChoreographer.reset()

    @Test
    fun failedLoadShowsTheErrorAndRetries() {
        // The retry's loader spins for ever: frames come at their own pace, so an idle main looper does not chase them.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        // The id "99999" matches no data set on the api, so loading ends in an error.
        val vm = DatasetInsightsViewModel(ItemRepository(StandInUser.api(), db.datasetDao(), NetworkModule.provideJson()), SavedStateHandle(mapOf("datasetId" to "99999")))
        until { vm.uiState.value.error != null }
        // The message carries the whole state so a failure shows what came back.
        assertTrue(vm.uiState.value.toString(), vm.uiState.value.error != null)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val state = vm.uiState.collectAsState()
            // ReplyScreenContent takes a MutableState, so the collected state is cast to one.
            @Suppress("UNCHECKED_CAST")
            ReplyScreenContent(state as MutableState<DatasetInsightsUiState>, vm, state.value.insights, {}).invoke(currentComposer, 0)
        }
        start.Screen.settle(200)
        val texts = start.Screen.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("تحلیل فایل", "بارگذاری ناموفق", "تلاش مجدد")))
        start.Screen.click(activity, "تلاش مجدد")
        // The retry reloads; the wait ends once isLoading is false again.
        until { !vm.uiState.value.isLoading }
        start.Screen.settle(200)
        // The reload fails as well, so the retry button is drawn again.
        assertTrue(start.Screen.texts(activity).contains("تلاش مجدد"))
    }
}
