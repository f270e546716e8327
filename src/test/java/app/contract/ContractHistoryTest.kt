package app.contract

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import network.dto.ContractTimelineItemDto
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The contract detail's history (ContactListContent kind 0): each event as "title · date", its note on a line of its own
 * only when it has one, and at most the first 20 events.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContractHistoryTest {
    @Test
    fun eventsWithTheirDatesAndNotes() {
        val events = listOf(ContractTimelineItemDto(1, "attachment", "افزودن پیوست", "plan.pdf", "2026-12-15T09:00:00"),
            ContractTimelineItemDto(2, "status", "تغییر وضعیت", "", null)) +
            (3L..30L).map { ContractTimelineItemDto(it, "note", "رویداد $it") }
        val state = mutableStateOf(ContractDetailUiState(activities = events))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ContactListContent(0, state).invoke() }
        start.Screen.settle(200)
        val texts = start.Screen.texts(activity)
        // A date the formatter reads gives the Jalali day; none leaves the part after the separator empty; a blank note no line.
        assertEquals(listOf("افزودن پیوست · ۱۴۰۵/۰۹/۲۴", "plan.pdf", "تغییر وضعیت · "), texts.take(3))
        assertEquals(21, texts.size)
        assertEquals("رویداد 20 · ", texts.last())
    }
}
