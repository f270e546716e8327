/*
 * Checks that the deal page's header labels the commission in local digits with separators. For
 * example, 150_000_000 is expected to read "کمیسیون ۱۵۰,۰۰۰,۰۰۰".
 */
package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.chat.ui.DealSummaryHeader
import network.dto.DealDto
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The deal page's header (DealSummaryHeader): its commission is the code's amount label (AmountLabelContent kind 1), in local digits with separators. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DealCommissionLabelTest {
    @Test
    fun commissionIsLabelled() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent { DealSummaryHeader(DealDto(id = 1, title = "آپارتمان ونک", amount = 5_000_000_000, commissionAmount = 150_000_000), {}) }
        start.Screen.settle(200)
        val texts = start.Screen.texts(activity)
        // 150000000 is grouped in threes and written in Persian digits after the word for
        // commission.
        assertTrue(texts.toString(), texts.contains("کمیسیون ۱۵۰,۰۰۰,۰۰۰"))
        // The activity is torn down so its composition does not outlive the test.
        controller.pause().stop().destroy()
    }
}
