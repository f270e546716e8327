package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalHapticFeedback
import app.chat.ui.ContactDealRefresher
import app.chat.ui.ContactViewActionRunner
import app.chat.ui.StandInCrm
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screen

/**
 * The contact edit form's footer (the first-commit SaveDialogLambda kind 0, as ContactDetailRoute joins it): with the phone cleared
 * «ذخیره تغییرات» is off and nothing is sent; with a name and a phone the save (ContactDealRefresher 2) reaches the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactSaveFooterTest {
    @Test
    fun savedOnlyWithNameAndPhone() {
        val crm = StandInCrm()
        val vm = crm.contactEditor("09351112277")
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            val s = vm.state.collectAsState().value
            // LocalHapticFeedback is only readable inside composition, so the holder passed to the
            // save action is built here.
            val haptics = app.dossier.share.ActionHolder(LocalHapticFeedback.current)
            Column {
                // Each field callback copies the state with one field replaced. The trailing 0
                // selects the section's kind.
                SectionContentLambda(s.saving, s.name, { v -> vm._state.update { it.copy(name = v) } }, s.phone, { v -> vm._state.update { it.copy(phone = v) } },
                    s.phoneAlt, { v -> vm._state.update { it.copy(phoneAlt = v) } }, s.source, { v -> vm._state.update { it.copy(source = v) } }, 0)
                    .invoke(this, currentComposer, 0)
                // Both actions are cast to plain no-argument functions, the type the footer takes.
                // The footer gets the name and phone it checks straight from state.
                SaveDialogLambda(s.saving, ContactDealRefresher(haptics, vm, 2) as () -> Unit, s.name, s.phone, ContactViewActionRunner(vm, 10) as () -> Unit, 0)
                    .invoke(currentComposer, 0)
            }
        }
        Screen.settle(200)
        Screen.type(activity, "نام و نام خانوادگی", "Sara Ahmadi")
        // Typing an empty string clears the main phone, which should switch the save button off.
        Screen.type(activity, "شماره موبایل اصلی", "")
        Screen.settle(100)
        Screen.click(activity, "ذخیره تغییرات")
        Screen.settle(300)
        // The click was ignored, so the saved full name still reads "Sara" rather than the newly
        // typed two-word name.
        assertEquals("Sara", vm.state.value.contact?.contact?.fullName)
        Screen.type(activity, "شماره موبایل اصلی", "09351112277")
        Screen.settle(100)
        Screen.click(activity, "ذخیره تغییرات")
        // With the phone back, the save runs asynchronously. The test idles until the new name is
        // on the saved contact.
        crm.idleUntil { vm.state.value.contact?.contact?.fullName == "Sara Ahmadi" }
        assertEquals("Sara Ahmadi", vm.state.value.contact?.contact?.fullName)
        controller.pause().stop().destroy()
    }
}
