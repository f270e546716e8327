package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import network.dto.DealStageDefDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screen

/**
 * The deal page's stage steps (the first-commit ChipRowContent in StagePickerContent.StagePicker): each stage with its probability
 * (0٪ without a definition); a tap on another stage asks for it, a tap on the current one asks nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StageStepsTest {
    @Test
    fun tapOnAnotherStageAsksForIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val asked = mutableListOf<String>()
        val defs = listOf(DealStageDefDto(id = "1", name = "سرنخ", probability = 10), DealStageDefDto(id = "2", name = "بازدید", probability = 30, description = "First look"))
        activity.setContent { ChipRowContent(listOf("سرنخ", "بازدید", "Other"), 0, defs, false, "سرنخ") { asked += it } }
        Screen.settle(200)
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("سرنخ", "10٪", "بازدید", "First look", "30٪", "Other", "0٪")))
        Screen.click(activity, "سرنخ")
        Screen.click(activity, "بازدید")
        assertEquals(listOf("بازدید"), asked)
    }
}
