package app.sheet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import network.dto.ContactDto
import network.dto.PropertyDto
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Deal form: picking a contact and a property fills the blank title and amount, and leaves typed ones alone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // ElleZoApp is not in the build yet
class DealFormPrefillTest {
    private fun prefill(title: String, amount: String, property: PropertyDto?): List<String> {
        val sent = mutableListOf<String>()
        val contact = ContactDto(id = 7, fullName = "سارا احمدی")
        PaymentNotifyCoroutine(title, contact, property, { sent += "title:$it" }, amount, { sent += "amount:$it" }, null)
            .invoke(CoroutineScope(Dispatchers.Unconfined), null)
        return sent
    }

    @Test
    fun pickedContactAndPropertyFillBlankFields() {
        val flat = PropertyDto(propertyId = 3, title = "آپارتمان ونک", salePrice = null, rent = 25_000_000)
        assertEquals(listOf("title:آپارتمان ونک — سارا احمدی", "amount:25000000"), prefill("", "", flat))
        // Fields the agent already typed are kept; a property with no price sends no amount.
        assertEquals(emptyList<String>(), prefill("قرارداد من", "", PropertyDto(propertyId = 4, title = "زمین")))
    }
}
