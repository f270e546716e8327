package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screen

/**
 * A switched-on channel's field is the first-commit ContactSectionContent kind 0: Instagram's id typed as free text; a phone-based
 * channel shows «شناسه: number», and without a number how the id is made, its id field closed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactChannelFieldTest {
    @Test
    fun instagramTakesTextAndPhoneChannelsShowTheirId() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val values = mutableStateOf(mapOf<String, String>())
        val phone = mutableStateOf("09351112288")
        activity.setContent {
            ContactChannelsSheet(setOf("instagram", "telegram"), values.value, { _, _ -> }, phone.value, { k, v -> values.value = values.value + (k to v) }, false, false)
        }
        Screen.settle(300)
        Screen.type(activity, "اینستاگرام", "sara.home")
        Screen.settle(200)
        assertEquals("sara.home", values.value["instagram"])
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("شناسه: 09351112288"))
        phone.value = ""
        Screen.settle(300)
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("پس از وارد کردن موبایل، شناسه خودکار ساخته می‌شود."))
    }
}
