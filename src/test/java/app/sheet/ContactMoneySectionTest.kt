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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screen

/**
 * The contact form's money section (DetailSectionContent through ContactMoneySection): the budget range for every contact, the
 * deposit and rent ranges only for a tenant; typed and saved they reach the stand-in, a non-number is dropped by the save.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactMoneySectionTest {
    @Test
    fun tenantRangesAreSaved() {
        val crm = StandInCrm()
        val vm = crm.contactEditor("09351112266")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val s = vm.state.collectAsState().value
            // The section passes a function from the old moneyState to the new one. Applying it
            // inside update keeps the rest of the state as it is.
            Column { ContactMoneySection(this, s) { f -> vm._state.update { it.copy(moneyState = f(it.moneyState)) } } }
        }
        Screen.settle(200)
        assertTrue(Screen.texts(activity).contains("حداکثر بودجه"))
        // Before the customer type is tenant, the deposit fields are not drawn.
        assertFalse(Screen.texts(activity).contains("حداقل ودیعه"))
        vm._state.update { it.copy(customerType = "مستاجر") }
        Screen.settle(200)
        // "abc" cannot be parsed as a number, so depositMin is expected to be null after the save.
        Screen.type(activity, "حداقل ودیعه", "abc")
        Screen.type(activity, "حداکثر ودیعه", "900000000")
        Screen.type(activity, "حداکثر اجاره", "25000000")
        Screen.settle(100)
        runBlocking { SubmitStateContinuation(vm).invoke(this) }
        // The test waits for a field that was typed as a valid number. 900000000 comes back as the
        // Long 900000000L, and only after that does it read the other values.
        crm.idleUntil { vm.state.value.contact?.contact?.depositMax == 900000000L }
        val c = vm.state.value.contact!!.contact
        assertEquals(25000000L, c.rentMax)
        // The minimum deposit was typed as a non-number and is saved as null, not as zero.
        assertNull(c.depositMin)
    }
}
