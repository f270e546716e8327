package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import network.dto.DealStageDefDto
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screen

/** The deal page's stage steps (ChipRowContent): each step ends with its probability, the first-commit TitleTextLambda label («N٪»). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StageStepProbabilityTest {
    @Test
    fun stepsShowTheirProbability() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val defs = listOf(DealStageDefDto(name = "سرنخ", probability = 10), DealStageDefDto(name = "مذاکره", probability = 50))
        // The trailing stage-request callback is a no-op; only labels are checked here.
        activity.setContent { ChipRowContent(listOf("سرنخ", "مذاکره"), 0, defs, false, "سرنخ") {} }
        Screen.settle(100)
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("سرنخ", "10\u066a", "مذاکره", "50\u066a")))
        // Tearing the controller down keeps the activity from outliving the test.
        controller.pause().stop().destroy()
    }
}
