/*
 * Renders StepCardContent twice in one Column, once with a DealNextActionDto and once with null,
 * then checks the visible texts and the two tap callbacks. The done counter is wired to the sixth
 * argument of the first card and the assign counter to the fourth argument of the second. One tap
 * on each label must therefore leave both counters at one.
 */
package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.graphics.Color
import network.dto.DealNextActionDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screen

/** The deal's next-action card (StepCardContent 1): an action shows its label, schedule and note with done/edit; none offers assigning one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NextActionCardTest {
    @Test
    fun actionAndNoAction() {
        // setup() drives the activity to resumed, so the content set below composes straight away.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var done = 0
        var assign = 0
        activity.setContent {
            Column {
                // The trailing () invokes what StepCardContent returns, inside the Column.
                StepCardContent(DealNextActionDto(type = "call", label = "تماس با Sara", scheduleLabel = "فردا ۱۰:۰۰", note = "قیمت"), false, false, {}, Color.Blue, { done++ }, {})()
                StepCardContent(null, false, false, { assign++ }, Color.Blue, {}, {})()
            }
        }
        Screen.settle(200)
        assertTrue(Screen.texts(activity).containsAll(listOf("تماس با Sara", "فردا ۱۰:۰۰", "قیمت", "ویرایش", "هنوز اقدامی تعیین نشده")))
        Screen.click(activity, "انجام شد")
        Screen.click(activity, "تعیین اقدام بعدی")
        // Comparing the pair proves each tap reached only its own callback. A click routed to the
        // wrong card would give 2 to 0 or 0 to 2.
        assertEquals(1 to 1, done to assign)
    }
}
