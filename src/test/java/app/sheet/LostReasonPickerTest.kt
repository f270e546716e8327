package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import app.ui.components.lostReasonSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screen

/**
 * The deal's lost-reason sheet: TorvaZaContent 1 lists the code's loss reasons under «علت»; a pick fills the reason that its footer
 * (SaveButtonLambda2 mode 2) sends, and with no reason it sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LostReasonPickerTest {
    @Test
    fun pickedReasonFillsTheField() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val reason = mutableStateOf("")
        var sent: String? = null
        activity.setContent { lostReasonSheet(reason.value, { sent = reason.value }, {}, { reason.value = it }, false) }
        Screen.settle(200)
        assertTrue(Screen.texts(activity).containsAll(listOf("علت", "قیمت بالا", "رقبا", "سایر")))
        // Its footer (the first-commit SaveButtonLambda2 mode 2) sends nothing without a reason.
        Screen.click(activity, "ثبت و تغییر مرحله")
        assertEquals(null, sent)
        Screen.click(activity, "رقبا")
        Screen.settle(200)
        Screen.click(activity, "ثبت و تغییر مرحله")
        assertEquals("رقبا", sent)
    }
}
