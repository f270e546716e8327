package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import app.chat.ui.StandInCrm
import app.chat.ui.SubmitStateContinuation
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screen

/**
 * The contact form's details (RentSectionContentLambda: email, city and district of prefsState, job, company, national id): typed
 * and saved, they come back from the stand-in; the lease deadline shows only for a tenant.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactDetailsSectionTest {
    @Test
    fun detailsAreSaved() {
        val crm = StandInCrm()
        val vm = crm.contactEditor("09351112255")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val s = vm.state.collectAsState().value
            Column {
                // Every callback copies the current state with one field replaced. City and
                // district copy the nested prefsState instead, so a typed city keeps the district
                // already held there, and the reverse.
                RentSectionContentLambda(s.saving, s.email, { v -> vm._state.update { it.copy(email = v) } }, s.job, { v -> vm._state.update { it.copy(job = v) } },
                    s.company, { v -> vm._state.update { it.copy(company = v) } }, s.nationalId, { v -> vm._state.update { it.copy(nationalId = v) } },
                    s.customerType, s.leaseDeadline, { v -> vm._state.update { it.copy(leaseDeadline = v) } }, s.prefsState,
                    { v -> vm._state.update { it.copy(prefsState = it.prefsState.copy(city = v)) } }, { v -> vm._state.update { it.copy(prefsState = it.prefsState.copy(district = v)) } })
                    .invoke(this, currentComposer, 0)
            }
        }
        Screen.settle(200)
        // The customer type has not yet been set to tenant, so the lease-deadline label must be
        // absent at first.
        assertFalse(Screen.texts(activity).contains("مهلت اجاره"))
        Screen.type(activity, "ایمیل", "sara@example.com")
        Screen.type(activity, "شهر", "Tehran")
        Screen.type(activity, "منطقه", "Vanak")
        Screen.settle(100)
        // Submitting runs synchronously inside runBlocking. The saved contact is then read back
        // from the view model state, not from the screen.
        runBlocking { SubmitStateContinuation(vm).invoke(this) }
        crm.idleUntil { vm.state.value.contact?.contact?.email == "sara@example.com" }
        assertEquals(listOf("Tehran", "Vanak"), vm.state.value.contact!!.contact.let { listOf(it.city, it.district) })
        // Changing only the customer type, with no save, is enough to make the lease-deadline
        // field appear after the next settle.
        vm._state.update { it.copy(customerType = "مستاجر") }
        Screen.settle(200)
        assertTrue(Screen.texts(activity).contains("مهلت اجاره"))
    }
}
