package app.chat.ui

import android.content.Intent
import network.dto.ContactDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import androidx.activity.ComponentActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Contact by SMS or WhatsApp (GreetingSender, the contact detail's buttons): the intents it starts, and nothing without a phone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactChannelTest {
    @Test
    fun greetingGoesToTheContactsPhone() {
        val app = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val shadow = shadowOf(app)
        GreetingSender(ContactDto(id = 1, fullName = "Sara", phone = "09351112233"), app, 0).invoke()
        val sms = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:09351112233", sms.dataString)
        GreetingSender(ContactDto(id = 1, fullName = "Sara", phone = "09351112233"), app, 1).invoke()
        assertEquals("https://wa.me/989351112233?text=%D8%B3%D9%84%D8%A7%D9%85", shadow.nextStartedActivity.dataString)
        GreetingSender(ContactDto(id = 2, fullName = "No phone"), app, 0).invoke()
        assertNull(shadow.nextStartedActivity)
    }
}
