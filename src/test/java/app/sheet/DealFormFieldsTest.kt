/*
 * Draws two TorvaZaFormContent field sets, kinds 5 and 6, in one Column. Each field reads one of
 * six String states and writes it back through its own callback. The test types into two labelled
 * fields and checks that only the matching state changed.
 */
package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screen

/** The deal edit sheet's field sets (TorvaZaFormContent 5 and 6): each field hands its text to its own callback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DealFormFieldsTest {
    @Test
    fun amountAndContractNumberReachTheirCallbacks() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Indices 0–2 feed the kind-5 set and 3–5 the kind-6 set. So f[1] is the second field of
        // the first set and f[3] the first field of the second set, as the assertions below
        // expect.
        val f = List(6) { mutableStateOf("") }
        activity.setContent {
            Column {
                // The composable lambda is invoked directly with the Column receiver and the
                // current composer, so it joins this composition.
                TorvaZaFormContent(false, f[0].value, { f[0].value = it }, f[1].value, { f[1].value = it }, f[2].value, { f[2].value = it }, 5).invoke(this, currentComposer, 0)
                TorvaZaFormContent(false, f[3].value, { f[3].value = it }, f[4].value, { f[4].value = it }, f[5].value, { f[5].value = it }, 6).invoke(this, currentComposer, 0)
            }
        }
        Screen.settle(200)
        // All six labels must be on screen before typing, so a missing field fails here rather
        // than in Screen.type.
        assertTrue(Screen.texts(activity).containsAll(listOf("عنوان معامله", "ارزش معامله", "نرخ کمیسیون (٪)", "شماره قرارداد", "مبلغ قرارداد", "تاریخ قرارداد")))
        Screen.type(activity, "ارزش معامله", "2500000000")
        Screen.settle(200)
        Screen.type(activity, "شماره قرارداد", "C-101")
        Screen.settle(200)
        assertEquals("2500000000", f[1].value)
        assertEquals("C-101", f[3].value)
        // The third state stays empty, so typed text did not leak into a neighbouring field's
        // callback.
        assertEquals("", f[2].value)
    }
}
