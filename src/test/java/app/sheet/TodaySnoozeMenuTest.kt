/*
 * Checks that a today card's overflow menu postpones a follow-up by three days. StandInCrm
 * supplies a repository, through which the test creates a contact and a reminder due later today.
 * Once TodayViewModel lists the reminder, the card items built by ContentItemsLambda are shown in
 * a LazyColumn. Choreographer frames are then paused, the menu is opened, and «تعویق ۳ روز» is
 * tapped.
 */
package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import app.api.Success
import app.chat.ui.ContentItemsLambda
import app.chat.ui.TodayViewModel
import app.chat.ui.StandInCrm
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.StandInUser.until
import start.Screen

/** Today's card (ShareSheetContent): its overflow menu's «تعویق ۳ روز» (the first-commit StateUpdater kind 2) closes the menu and postpones the follow-up 3 days. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TodaySnoozeMenuTest {
    /**
     * Unpauses Choreographer frames after each test, so the pause set in the test body does not
     * carry over to later tests.
     */
    @After
    fun frames() = ShadowChoreographer.setPaused(false)

    @Test
    fun snoozeThreeDays() {
        val crm = StandInCrm()
        val reza = runBlocking { (crm.repository.getContactStatus("Reza", "09350000042") as Success).data }
        // The reminder is due five minutes from now but capped at 23:59:59, so it stays on today's
        // date. For example, at 23:57 the plus-five time of 00:02 falls on the next day, so the
        // cap is used instead.
        runBlocking { crm.repository.createEntry(reza.id, "Call back", "", "", OffsetDateTime.now().let { minOf(it.plusMinutes(5), it.with(java.time.LocalTime.of(23, 59, 59))) }.toString()) }
        val vm = TodayViewModel(crm.repository)
        // Waits for exactly one today entry before rendering, because setContent reads today with
        // `!!`.
        crm.idleUntil { vm.uiState.value.today?.today?.size == 1 }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            val today = vm.uiState.value.today!!
            // Filter, chips and entries are computed once from the current state. The remembered
            // states start at FilterType.All and a false flag.
            val items = ContentItemsLambda(vm, FilterType.All, remember { mutableStateOf(vm.uiState.value) }, remember { mutableStateOf(false) },
                remember { mutableStateOf<Any>(FilterType.All) }, LocalContext.current, todayFilterChips(today), todayEntries(today, FilterType.All),
                app.dossier.share.ActionHolder(LocalHapticFeedback.current), {}, {}, true)
            LazyColumn(content = items)
        }
        Screen.settle(200)
        // Frames stay paused from here on until the @After hook releases them.
        ShadowChoreographer.setPaused(true)
        Screen.clickAfter(activity, "انجام")
        // The menu's popup and its closing run on the looper's clock: wait for them, not for a time.
        until { Screen.settle(50); Screen.texts(activity).contains("تعویق ۳ روز") }
        Screen.click(activity, "تعویق ۳ روز")
        // Waits for two things together: a status message in the view model, and the menu's other
        // choice «تعویق ۱ روز» gone from the screen, which means the menu has closed.
        until { Screen.settle(50); vm.uiState.value.statusMessage != null && !Screen.texts(activity).contains("تعویق ۱ روز") }
        // The message uses the Latin digit 3, while the menu item it came from uses a Persian
        // digit.
        assertEquals("به 3 روز بعد موکول شد", vm.uiState.value.statusMessage)
        assertFalse(Screen.texts(activity).contains("تعویق ۱ روز"))
        controller.pause().stop().destroy()
    }
}
