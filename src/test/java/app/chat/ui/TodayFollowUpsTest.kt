package app.chat.ui

import android.app.AlarmManager
import app.api.Success
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Today (CrmViewModel2): a reminder set on a contact gets its alarm and shows among today's follow-ups; snoozed a day, it leaves them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TodayFollowUpsTest {
    @Test
    fun reminderShowsToday() = runBlocking {
        val crm = StandInCrm()
        val contact = (crm.repository.getContactStatus("Reza", "09350000002") as Success).data
        val due = OffsetDateTime.now().plusMinutes(5).toString()
        val reminder = (crm.repository.createEntry(contact.id, "Call back", "", "", due) as Success).data
        val alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java)
        assertEquals(1, shadowOf(alarms).scheduledAlarms.size)

        val viewModel = CrmViewModel2(crm.repository)
        crm.idleUntil { viewModel.uiState.value.today != null }
        val today = viewModel.uiState.value.today!!
        assertEquals(listOf(reminder.id), today.today.map { it.reminder?.id })
        assertEquals("Reza", today.today[0].contact?.fullName)

        // Snoozed a day (the route's "فردا", ApplyDateRangeAction), it leaves today's list.
        ApplyDateRangeAction(viewModel, null, reminder.id, 1)()
        assertEquals("به 1 روز بعد موکول شد", viewModel.uiState.value.statusMessage)
        viewModel.load()
        crm.idleUntil { viewModel.uiState.value.today?.today?.isEmpty() == true }
        assertEquals(0, viewModel.uiState.value.today!!.today.size)
    }
}
