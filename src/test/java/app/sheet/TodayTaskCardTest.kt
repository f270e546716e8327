/*
 * Checks that marking a today card done moves its reminder from today's list to the done list. A
 * contact and a reminder due later today are created through StandInCrm's repository, and
 * TodayViewModel loads them. ContentItemsLambda builds the card items for a LazyColumn, and the
 * tap on «انجام» is handled by that view model. crm.idleUntil waits on the view model's state both
 * before rendering and after the tap.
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screen

/** Today's list draws each follow-up as the first-commit card (ShareSheetContent); its «انجام» marks the reminder done at the stand-in and the item moves to the done ones. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TodayTaskCardTest {
    @Test
    fun doneLeavesToday() {
        val crm = StandInCrm()
        // The cast to Success throws if the lookup fails. The contact's id ties the reminder to
        // this contact.
        val reza = runBlocking { (crm.repository.getContactStatus("Reza", "09350000041") as Success).data }
        // The reminder is due in five minutes but never later than 23:59:59 today, so it lands in
        // today's list whatever the hour.
        runBlocking { crm.repository.createEntry(reza.id, "Call back", "", "", OffsetDateTime.now().let { minOf(it.plusMinutes(5), it.with(java.time.LocalTime.of(23, 59, 59))) }.toString()) }
        val vm = TodayViewModel(crm.repository)
        crm.idleUntil { vm.uiState.value.today?.today?.size == 1 }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            val today = vm.uiState.value.today!!
            val items = ContentItemsLambda(vm, FilterType.All, remember { mutableStateOf(vm.uiState.value) }, remember { mutableStateOf(false) },
                remember { mutableStateOf<Any>(FilterType.All) }, LocalContext.current, todayFilterChips(today), todayEntries(today, FilterType.All),
                app.dossier.share.ActionHolder(LocalHapticFeedback.current), {}, {}, true)
            LazyColumn(content = items)
        }
        Screen.settle(200)
        // The card should show the reminder title, the contact's name and phone, and its three
        // actions.
        assertTrue(Screen.texts(activity).containsAll(listOf("Call back", "Reza", "09350000041", "تماس", "واتساپ", "انجام")))
        Screen.click(activity, "انجام")
        crm.idleUntil { vm.uiState.value.today?.done?.isNotEmpty() == true }
        val today = vm.uiState.value.today!!
        // One assertion covers both facts: today is empty, and done holds exactly this reminder.
        // single() throws if done holds more or fewer than one entry.
        assertEquals(listOf(0, "Call back"), listOf(today.today.size, today.done.single().reminder?.title))
        controller.pause().stop().destroy()
    }
}
