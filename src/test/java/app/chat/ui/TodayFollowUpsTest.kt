package app.chat.ui

import android.app.AlarmManager
import androidx.activity.compose.setContent
import app.api.Success
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Today (TodayViewModel): a reminder set on a contact gets its alarm and shows among today's follow-ups; snoozed a day, it leaves them; an item with nothing to postpone is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TodayFollowUpsTest {
    @Test
    fun reminderShowsToday() = runBlocking {
        val crm = StandInCrm()
        val contact = (crm.repository.getContactStatus("Reza", "09350000002") as Success).data
        val due = OffsetDateTime.now().let { minOf(it.plusMinutes(5), it.with(java.time.LocalTime.of(23, 59, 59))) }.toString()
        val reminder = (crm.repository.createEntry(contact.id, "Call back", "", "", due) as Success).data
        val alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java)
        assertEquals(1, shadowOf(alarms).scheduledAlarms.size)

        val viewModel = TodayViewModel(crm.repository)
        crm.idleUntil { viewModel.uiState.value.today != null }
        val today = viewModel.uiState.value.today!!
        assertEquals(listOf(reminder.id), today.today.map { it.reminder?.id })
        assertEquals("Reza", today.today[0].contact?.fullName)

        // An item with neither contact nor reminder can't be postponed: only the error is set (ResultCallback kind 0).
        ResultCallback(viewModel, 0, app.sheet.TodayTaskEntry(network.dto.TodayItemDto(), false)).invoke(1)
        assertEquals("این کار قابل تعویق نیست", viewModel.uiState.value.error)

        // Snoozed a day (the route's "فردا": ResultCallback kind 0 launches ApplyDateRangeAction), it leaves today's list.
        ResultCallback(viewModel, 0, app.sheet.TodayTaskEntry(today.today[0], false)).invoke(1)
        crm.idleUntil { viewModel.uiState.value.statusMessage != null }
        assertEquals("به 1 روز بعد موکول شد", viewModel.uiState.value.statusMessage)
        viewModel.load()
        crm.idleUntil { viewModel.uiState.value.today?.today?.isEmpty() == true }
        assertEquals(0, viewModel.uiState.value.today!!.today.size)
    }

    /** «انجام» (CompleteTaskJob, the first-commit completeTask): «انجام شد» and the reminder leaves today; an unknown reminder is refused. */
    @Test
    fun doneShowsMessage() = runBlocking {
        val crm = StandInCrm()
        val contact = (crm.repository.getContactStatus("Reza", "09350000014") as Success).data
        crm.repository.createEntry(contact.id, "Call back", "", "", OffsetDateTime.now().let { minOf(it.plusMinutes(5), it.with(java.time.LocalTime.of(23, 59, 59))) }.toString())
        val viewModel = TodayViewModel(crm.repository)
        crm.idleUntil { viewModel.uiState.value.today?.today?.size == 1 }
        CompleteTaskJob(viewModel, null, 99999L, "", null).invoke(this)
        assertEquals(null, viewModel.uiState.value.statusMessage)
        assertEquals(true, viewModel.uiState.value.error != null)
        CompleteTaskJob(viewModel, null, viewModel.uiState.value.today!!.today[0].reminder?.id, "", null).invoke(this)
        assertEquals("انجام شد", viewModel.uiState.value.statusMessage)
        crm.idleUntil { viewModel.uiState.value.today?.today?.isEmpty() == true }
        assertEquals(null, viewModel.uiState.value.error)
    }

    /** The today list's «تماس» (the first-commit CallAction): the dialer opens on the contact's number and the call is recorded. */
    @Test
    fun callFromTodayIsRecorded() = runBlocking {
        val activity = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        var haptic: androidx.compose.ui.hapticfeedback.HapticFeedback? = null
        activity.setContent { haptic = androidx.compose.ui.platform.LocalHapticFeedback.current }
        val crm = StandInCrm()
        crm.idleUntil { haptic != null }
        val contact = (crm.repository.getContactStatus("Reza", "09350000013") as Success).data
        crm.repository.createEntry(contact.id, "Call back", "", "", OffsetDateTime.now().let { minOf(it.plusMinutes(5), it.with(java.time.LocalTime.of(23, 59, 59))) }.toString())
        val viewModel = TodayViewModel(crm.repository)
        crm.idleUntil { viewModel.uiState.value.today?.today?.isNotEmpty() == true }
        CallAction(app.sheet.TodayTaskEntry(viewModel.uiState.value.today!!.today[0], false), app.dossier.share.ActionHolder(haptic!!), activity, viewModel).invoke()
        assertEquals("tel:09350000013", shadowOf(activity).nextStartedActivity.dataString)
        val called = { (runBlocking { crm.repository.getContactDetail(contact.id) } as Success).data.activities.any { it.content == "تماس از صفحه امروز" } }
        crm.idleUntil(called)
        assertEquals(true, called())
    }

    /** Pull to refresh (ScreenContent hands viewModel::refresh to today's box): the indicator shows, a reminder made since comes in, the indicator goes. */
    @Test
    fun pullToRefreshReloadsToday() = runBlocking {
        val crm = StandInCrm()
        val viewModel = TodayViewModel(crm.repository)
        crm.idleUntil { viewModel.uiState.value.today != null }
        val contact = (crm.repository.getContactStatus("Reza", "09350000002") as Success).data
        crm.repository.createEntry(contact.id, "Call back", "", "", OffsetDateTime.now().let { minOf(it.plusMinutes(5), it.with(java.time.LocalTime.of(23, 59, 59))) }.toString())
        // The indicator is recorded as it changes: the refresh may be over before a read after it.
        val indicator = mutableListOf<Boolean>()
        val seen = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.uiState.collect { indicator += it.isRefreshing } }
        viewModel.refresh()
        crm.idleUntil { viewModel.uiState.value.today?.today?.size == 1 }
        seen.cancel()
        assertEquals(true, indicator.contains(true))
        assertEquals(false, viewModel.uiState.value.isRefreshing)
    }
}
