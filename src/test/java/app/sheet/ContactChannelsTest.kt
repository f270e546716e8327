/*
 * Renders ContactChannelsSheet over the contact editor's state, where salespeopleOptions holds the
 * switched-on channel keys and userRolesSnapshot holds their values. It toggles two channels on
 * and submits the form. The checks cover the value filled in from the phone, the order of the
 * active channels and the links that were saved.
 */
package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import app.chat.ui.StandInCrm
import app.chat.ui.SubmitStateContinuation
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screen

/**
 * The contact form's channels (ContactChannelsSheet, ContactChannelRow over ToggleCallback/FieldUpdateLambda): Telegram switched
 * on takes the contact's number; Instagram switched on but left blank stays on (AllowedKeys) with no link; both reach the stand-in as saved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactChannelsTest {
    @Test
    fun switchedChannelIsSaved() {
        val crm = StandInCrm()
        val vm = crm.contactEditor("09351112288")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val s = vm.state.collectAsState().value
            // The toggle callback adds the key to the set or removes it. The value callback merges
            // one entry into the map, replacing any earlier value.
            ContactChannelsSheet(s.salespeopleOptions, s.userRolesSnapshot, { k, on -> vm._state.update { it.copy(salespeopleOptions = if (on) it.salespeopleOptions + k else it.salespeopleOptions - k) } },
                s.phone, { k, v -> vm._state.update { it.copy(userRolesSnapshot = it.userRolesSnapshot + (k to v)) } }, false, s.saving)
        }
        Screen.settle(200)
        Screen.toggle(activity, "تلگرام")
        Screen.toggle(activity, "اینستاگرام")
        Screen.settle(200)
        // Switching Telegram on filled its value from the phone without anything being typed.
        assertEquals("09351112288", vm.state.value.userRolesSnapshot["telegram"])
        runBlocking { SubmitStateContinuation(vm).invoke(this) }
        // The expected list follows the order in which the channels were switched on.
        crm.idleUntil { vm.state.value.contact?.contact?.activeChannels == listOf("telegram", "instagram") }
        // Only Telegram has a link: Instagram was left blank, so it stays active but has no entry
        // in socialLinks.
        assertEquals(mapOf("telegram" to "09351112288"), vm.state.value.contact!!.contact.socialLinks)
    }
}
