/*
 * Renders SectionContentLambda kind 0 for the contact editor that StandInCrm builds, with each
 * field's callback writing straight into the view model's state. It types a name, picks a source
 * and submits through SubmitStateContinuation. Once the saved contact shows both values, picking
 * "—" empties the source in the form state.
 */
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screen

/**
 * The contact form's first section (SectionContentLambda kind 0, labelled by the first-commit ComposableCache): the name and the
 * picked lead source reach the stand-in with the save; "—" (TextChangeLambda 2) clears the source.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactBasicsTest {
    @Test
    fun nameAndSourceAreSaved() {
        val crm = StandInCrm()
        val vm = crm.contactEditor("09351112266")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val s = vm.state.collectAsState().value
            Column {
                // Each setter copies in only its own field, so recomposition reads every field
                // back from the state flow.
                SectionContentLambda(s.saving, s.name, { v -> vm._state.update { it.copy(name = v) } }, s.phone, { v -> vm._state.update { it.copy(phone = v) } },
                    s.phoneAlt, { v -> vm._state.update { it.copy(phoneAlt = v) } }, s.source, { v -> vm._state.update { it.copy(source = v) } }, 0)
                    .invoke(this, currentComposer, 0)
            }
        }
        Screen.settle(200)
        Screen.type(activity, "نام و نام خانوادگی", "Sara Ahmadi")
        Screen.click(activity, "معرف")
        Screen.settle(100)
        // The submit runs in the runBlocking scope, but the contact reloads asynchronously
        // afterwards, hence the wait.
        runBlocking { SubmitStateContinuation(vm).invoke(this) }
        crm.idleUntil { vm.state.value.contact?.contact?.fullName == "Sara Ahmadi" }
        assertEquals("معرف", vm.state.value.contact!!.contact.source)
        Screen.click(activity, "—")
        Screen.settle(100)
        // Clearing leaves an empty string in the form state, not null.
        assertEquals("", vm.state.value.source)
    }
}
