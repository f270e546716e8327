package app.ui.screens

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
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
    private val activity by lazy { Robolectric.buildActivity(ComponentActivity::class.java).setup().get() }

    @Test
    fun historyFollowsTheCallerAndTheSwitchOnlyCalls() {
        val schedule = mutableStateOf(ExtractionScheduleDto(id = 7, title = "ونک", isEnabled = true, lastError = "  "))
        val visible = mutableStateOf(false)
        var toggles = 0
        activity.setContent {
            RunControlPanel(schedule.value, Color.Blue, visible.value, { toggles++ }, {}, { visible.value = !visible.value }, {},
                listOf(ExtractionRunDto(id = 1009, status = "failed")))
        }
        start.Screen.settle(200)
        var texts = start.Screen.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("ونک", "هر ۶ ساعت", "حداکثر ۵۰ آگهی", "فعال", "تاریخچه اجرا")))
        assertFalse(texts.toString(), texts.any { it.startsWith("#۱۰۰۹") })

        start.Screen.click(activity, "تاریخچه اجرا")
        start.Screen.settle(500)
        texts = start.Screen.texts(activity)
        assertTrue(texts.toString(), texts.contains("بستن تاریخچه") && texts.any { it.startsWith("#۱۰۰۹ · failed") })

        start.Screen.toggle(activity, "حداکثر ۵۰ آگهی")
        start.Screen.settle(200)
        assertEquals(1, toggles)
        assertTrue(start.Screen.texts(activity).contains("[on]"))

        schedule.value = schedule.value.copy(isEnabled = false, lastError = "لایسنس لازم است")
        start.Screen.settle(200)
        texts = start.Screen.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("متوقف", "لایسنس لازم است", "[off]")))
    }
}
