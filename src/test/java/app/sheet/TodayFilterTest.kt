/*
 * Checks the today list's filtering without any UI. todayEntries picks entries from a TodayData by
 * FilterType. SelectionCallback kind 0 writes the chosen filter into one state and closes the menu
 * through the other. todayFilterChips gives each chip's count.
 */
package app.sheet

import androidx.compose.runtime.mutableStateOf
import app.chat.ui.SelectionCallback
import network.dto.ContactDto
import network.dto.ReminderDto
import network.dto.TodayData
import network.dto.TodayItemDto
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The today filter (CrmTodayRoute): a chip's click goes through the code's SelectionCallback kind 0, and the list narrows to its FilterType. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TodayFilterTest {
    @Test
    fun pickedFilterNarrowsTodayList() {
        val late = TodayItemDto("reminder", null, ReminderDto(id = 1, title = "Visit Vanak"))
        val call = TodayItemDto("follow_up", ContactDto(id = 7, fullName = "Sara"), null)
        val done = TodayItemDto("reminder", null, ReminderDto(id = 2, title = "Call Sara"))
        // With All, the entries come from the first two lists and not the third, as the next
        // assertion shows.
        val today = TodayData(0b1110, null, listOf(late), listOf(call), listOf(done), null)
        val filter = mutableStateOf<Any?>(FilterType.All)
        val menu = mutableStateOf<Any?>(true)
        // filter.value is re-read on every call, so each titles() follows the latest selection.
        // Reminders are named by their title and contacts by their full name.
        val titles = { todayEntries(today, filter.value as FilterType).map { it.item.reminder?.title ?: it.item.contact?.fullName } }
        assertEquals(listOf("Visit Vanak", "Sara"), titles())
        // One call both stores FilterType.Reminders in filter and sets menu to false.
        SelectionCallback(menu, filter, 0).invoke(FilterType.Reminders)
        assertEquals(listOf("Visit Vanak"), titles())
        assertEquals(false, menu.value)
        SelectionCallback(menu, filter, 0).invoke(FilterType.Done)
        assertEquals(listOf("Call Sara"), titles())
        // The first chip counts 2, matching the two entries All shows, and each of the three other
        // chips counts 1.
        assertEquals(listOf(2, 1, 1, 1), todayFilterChips(today).map { it.count })
    }
}
