package app.calendar

import app.api.NetworkModule
import app.api.ReminderRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInUser
import standin.StandInUser.until

/** The calendar saves a new reminder through ReminderRepository and shows it on its day (stand-in API). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CalendarViewModelTest {
    @Test
    fun submitShowsReminderOnItsDay() {
        val vm = CalendarViewModel(ReminderRepository(StandInUser.api(), NetworkModule.provideJson()))
        until { !vm.state.value.isLoading }
        vm.setSheetVisible(true)
        // EditorActionRef kind 19: a blank title is refused before any request.
        vm.submitReminder()
        assertEquals("عنوان الزامی است", vm.state.value.pendingNote)
        vm.onDraftTitle("Call Sara")
        vm.submitReminder()
        until { vm.state.value.pendingTitle != null && !vm.state.value.isLoading }
        assertEquals("یادآور ثبت شد", vm.state.value.pendingTitle)
        assertEquals(listOf("Call Sara"), vm.state.value.remindersByDate()[vm.state.value.date]?.map { it.title })
        // Deleted through the code's launcher (LaunchCoroutineAction variant 1, CalendarLoadCoroutine): the day is empty again.
        vm.finishDraft()
        vm.deleteReminder(vm.state.value.reminders.single().id!!)
        until { vm.state.value.pendingTitle != null && !vm.state.value.isLoading }
        assertEquals("یادآور حذف شد", vm.state.value.pendingTitle)
        assertEquals(null, vm.state.value.remindersByDate()[vm.state.value.date])
    }
}
