/*
 * Composes PropertyFormSection twice in one Column, with section 2 and section 3, over the same
 * mutableStateOf holding a rent PropertyFormState. Each change callback writes the new state back,
 * so typing and clicks feed the next recomposition of both sections. The test types a deposit and
 * a tenant name, checks which form fields hold them, then marks the property vacant. It finally
 * checks that the tenant field leaves the screen.
 */
package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableStateOf
import app.chat.ui.PropertyFormState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screen

/** The property edit form's price and vacancy sections (SheetSectionRenderer 2 and 3): edits land in the form's slots. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PropertyFormSectionTest {
    @Test
    fun rentAndTenantReachTheForm() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // isRentDeal = true is what the assertions below expect to show the deposit and monthly
        // rent fields.
        val form = mutableStateOf(PropertyFormState(title = "Vanak flat", transactionType = "rent", isRentDeal = true))
        // Both sections read form.value, so an edit in either recomposes both from the newest
        // state.
        activity.setContent { Column { PropertyFormSection(this, form.value, false, { form.value = it }, 2); PropertyFormSection(this, form.value, false, { form.value = it }, 3) } }
        Screen.settle(200)
        assertTrue(Screen.texts(activity).containsAll(listOf("رهن و اجاره", "ودیعه / رهن", "اجاره ماهانه", "تخلیه نیست", "نام مستاجر")))
        // Screen.type finds the field by its visible label.
        Screen.type(activity, "ودیعه / رهن", "200000000")
        Screen.settle(200)
        Screen.type(activity, "نام مستاجر", "Reza")
        Screen.settle(200)
        // The deposit goes to the form's deposit slot (rentAmount), the tenant to contactName.
        assertEquals("200000000", form.value.rentAmount)
        assertEquals("Reza", form.value.contactName)
        Screen.click(activity, "تخلیه است")
        Screen.settle(200)
        // Marking the property vacant is stored in hideContact, the same state that owns
        // contactName.
        assertTrue(form.value.hideContact)
        // Once vacant, the tenant name field is no longer drawn at all.
        assertFalse(Screen.texts(activity).contains("نام مستاجر"))
    }
}
