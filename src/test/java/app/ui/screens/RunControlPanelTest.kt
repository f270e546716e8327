package app.ui.screens

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import network.dto.ExtractionRunDto
import network.dto.ExtractionScheduleDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The schedule card of extract/schedules (the first-commit RunControlPanel): the error banner only for a non-blank
 * last error, the history button's label following isVisible while its click goes to onEdit, and the switch calling
 * onToggle without moving by itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RunControlPanelTest {
    private lateinit var activity: ComponentActivity

    private fun draw(schedule: ExtractionScheduleDto, visible: Boolean, onToggle: () -> Unit, onEdit: () -> Unit): List<String> {
        // A fresh activity for each drawing: its first composition draws at once.
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            RunControlPanel(schedule, Color.Blue, visible, onToggle, {}, onEdit, {}, listOf(ExtractionRunDto(id = 1009, status = "failed")))
        }
        start.Screen.settle(200)
        return start.Screen.texts(activity)
    }

    @Test
    fun historyFollowsTheCallerAndTheSwitchOnlyCalls() {
        val schedule = ExtractionScheduleDto(id = 7, title = "ونک", isEnabled = true, lastError = "  ")
        var toggles = 0
        var edits = 0
        var texts = draw(schedule, false, { toggles++ }, { edits++ })
        assertTrue(texts.toString(), texts.containsAll(listOf("ونک", "هر ۶ ساعت", "حداکثر ۵۰ آگهی", "فعال", "تاریخچه اجرا")))
        assertFalse(texts.toString(), texts.any { it.startsWith("#۱۰۰۹") })

        start.Screen.click(activity, "تاریخچه اجرا")
        assertEquals(1, edits)
        start.Screen.toggle(activity, "حداکثر ۵۰ آگهی")
        start.Screen.settle(200)
        assertEquals(1, toggles)
        assertTrue(start.Screen.texts(activity).contains("[on]"))

        texts = draw(schedule, true, {}, {})
        assertTrue(texts.toString(), texts.contains("بستن تاریخچه") && texts.any { it.startsWith("#۱۰۰۹ · failed") })

        texts = draw(schedule.copy(isEnabled = false, lastError = "لایسنس لازم است"), false, {}, {})
        assertTrue(texts.toString(), texts.containsAll(listOf("متوقف", "لایسنس لازم است", "[off]")))
    }
}
