package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import app.chat.ui.StandInCrm
import app.chat.ui.SubmitStateContinuation
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screen

/**
 * The contact form's property preferences (FilterSheetContent's form through ContactPrefsSection): the picked type, an own
 * neighbourhood, an area range and a parking need reach the stand-in with the save; an area bound that is no number is dropped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactPrefsTest {
    @Test
    fun preferencesAreSaved() {
        val crm = StandInCrm()
        val vm = crm.contactEditor("09351112277")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val s = vm.state.collectAsState().value
            // The section's update function maps the old prefsState to the new one, and only
            // prefsState is replaced.
            Column { ContactPrefsSection(this, s) { f -> vm._state.update { it.copy(prefsState = f(it.prefsState)) } } }
        }
        Screen.settle(200)
        Screen.click(activity, "ویلا")
        // The lower area bound is given a non-number, so minArea is expected to be null while
        // maxArea keeps 200.
        Screen.type(activity, "متراژ از", "abc")
        Screen.type(activity, "متراژ تا", "200")
        Screen.type(activity, "محله دلخواه", "Vanak")
        // The typed neighbourhood reaches prefsState.areas only after «افزودن محله» is tapped. The
        // assertion before the save checks exactly this.
        Screen.click(activity, "افزودن محله")
        Screen.click(activity, "پارکینگ")
        Screen.settle(200)
        assertEquals("Vanak", vm.state.value.prefsState.areas)
        runBlocking { SubmitStateContinuation(vm).invoke(this) }
        // The test waits for the picked property type on the saved contact before reading the
        // other saved fields.
        crm.idleUntil { vm.state.value.contact?.contact?.propertyType == "ویلا" }
        val saved = vm.state.value.contact!!.contact
        assertEquals("Vanak", saved.areas)
        assertNull(saved.minArea)
        assertEquals(200, saved.maxArea)
        assertTrue(saved.wantParking)
    }
}
