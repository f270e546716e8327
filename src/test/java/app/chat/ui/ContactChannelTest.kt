/*
 * Robolectric tests that invoke the contact-channel helpers (GreetingSender, WhatsAppSender,
 * ContactChannelLauncher and ActionDispatch) against a real ComponentActivity and check the
 * intents they start. Each helper is built with the activity, invoked once, and its intent is read
 * back from the activity's shadow. Tests that use contact data build a StandInCrm, create the
 * contact through its repository, and wait with idleUntil because the view models load and record
 * asynchronously. Where an ActionHolder is needed, the haptic feedback is first captured from
 * composed content.
 */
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
import androidx.activity.compose.setContent

/**
 * Contact by SMS or WhatsApp (GreetingSender, the contact detail's buttons): the intents it starts, and nothing without a phone;
 * a call through ContactChannelLauncher opens the dialer and records the call on the contact's timeline.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactChannelTest {
    @Test
    fun greetingGoesToTheContactsPhone() {
        // The shadow keeps started intents in a queue, and nextStartedActivity removes the oldest
        // one, so each read consumes one intent and null means none is left.
        val app = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val shadow = shadowOf(app)
        // The last argument 0 takes the SMS path, which the checks show as ACTION_SENDTO with the
        // phone exactly as stored.
        GreetingSender(ContactDto(id = 1, fullName = "Sara", phone = "09351112233"), app, 0).invoke()
        val sms = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:09351112233", sms.dataString)
        GreetingSender(ContactDto(id = 1, fullName = "Sara", phone = "09351112233"), app, 1).invoke()
        // Kind 1 builds a wa.me link in which the leading 0 of 09351112233 is replaced by 98,
        // giving 989351112233, with the greeting percent-encoded in the text query.
        assertEquals("https://wa.me/989351112233?text=%D8%B3%D9%84%D8%A7%D9%85", shadow.nextStartedActivity.dataString)
        GreetingSender(ContactDto(id = 2, fullName = "No phone"), app, 0).invoke()
        // Without a phone nothing is queued, and the two earlier intents were already consumed, so
        // null here means this call started nothing.
        assertNull(shadow.nextStartedActivity)
    }

    /** The SMS greeting on a device with no app for SMS links starts nothing and doesn't crash. */
    @Test
    fun smsWithoutAnSmsAppStartsNothing() {
        val app = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // With checkActivities on, starting an intent that no installed activity resolves throws,
        // so this test passes only if GreetingSender handles that case without starting anything.
        shadowOf(app.application).checkActivities(true)
        GreetingSender(ContactDto(id = 1, fullName = "Sara", phone = "09351112233"), app, 0).invoke()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** WhatsAppSender (the contact page's linked listings, «واتساپ»): the listing's text to the contact on WhatsApp, and the page says so. */
    @Test
    fun linkedListingGoesToWhatsApp() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val crm = StandInCrm()
        val vm = crm.contactEditor("09350000012")
        val contact = vm.state.value.contact!!.contact
        // The listing is sent through the repository directly, so the view model shows it only
        // after reload and the wait below.
        kotlinx.coroutines.runBlocking { crm.repository.sendListing(contact.id, network.dto.SendListingRequest("AbC123", "Flat in Vanak", "1,200", "85")) }
        vm.reload()
        crm.idleUntil { vm.state.value.contact?.linkedListings.orEmpty().isNotEmpty() }
        WhatsAppSender(contact, vm.state.value.contact!!.linkedListings.single(), activity, vm).invoke()
        val wa = shadowOf(activity).nextStartedActivity.dataString!!
        assertEquals("https://wa.me/989350000012", wa.substringBefore("?"))
        // The text is read through Uri parsing so the encoding is undone, and it is checked with
        // contains because the message carries more than the title.
        assert(android.net.Uri.parse(wa).getQueryParameter("text")!!.contains("Flat in Vanak")) { wa }
        assertEquals("ارسال فایل: Flat in Vanak", vm.state.value.message)
    }

    @Test
    fun callOpensTheDialerAndIsRecorded() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var haptic: androidx.compose.ui.hapticfeedback.HapticFeedback? = null
        // Composition runs asynchronously, so haptic stays null until the idleUntil below;
        // ActionHolder needs it non-null.
        activity.setContent { haptic = androidx.compose.ui.platform.LocalHapticFeedback.current }
        val crm = StandInCrm()
        crm.idleUntil { haptic != null }
        // The cast throws if the contact could not be created, which ends the test early.
        val contact = (kotlinx.coroutines.runBlocking { crm.repository.getContactStatus("Sara", "09351112233") } as app.api.Success).data
        val viewModel = ContactDetailViewModel(crm.repository, app.api.ItemRepository(crm.api, crm.db.datasetDao(), crm.json), app.api.ApiClient(crm.api, crm.json),
            app.api.TeamRepository(crm.api, crm.json), androidx.lifecycle.SavedStateHandle(mapOf("contactId" to contact.id)))
        crm.idleUntil { viewModel.state.value.contact != null }
        // The last argument 1 selects the phone call, and the dialer gets the stored number
        // unchanged.
        ContactChannelLauncher(contact, app.dossier.share.ActionHolder(haptic!!), activity, viewModel, 1).invoke()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:09351112233", dial.dataString)
        // The call is recorded on the timeline after the dialer starts, so the activity list is
        // polled before the assertion.
        crm.idleUntil { viewModel.state.value.contact?.activities.orEmpty().any { it.content == "تماس تلفنی" } }
        assertEquals(true, viewModel.state.value.contact!!.activities.any { it.content == "تماس تلفنی" })
    }
    @Test
    fun nextStepActsByItsKind() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var haptic: androidx.compose.ui.hapticfeedback.HapticFeedback? = null
        activity.setContent { haptic = androidx.compose.ui.platform.LocalHapticFeedback.current }
        val crm = StandInCrm()
        crm.idleUntil { haptic != null }
        val contact = (kotlinx.coroutines.runBlocking { crm.repository.getContactStatus("Sara", "09351112233") } as app.api.Success).data
        val viewModel = ContactDetailViewModel(crm.repository, app.api.ItemRepository(crm.api, crm.db.datasetDao(), crm.json), app.api.ApiClient(crm.api, crm.json),
            app.api.TeamRepository(crm.api, crm.json), androidx.lifecycle.SavedStateHandle(mapOf("contactId" to contact.id)))
        crm.idleUntil { viewModel.state.value.contact != null }
        val opened = mutableListOf<Any?>()
        // Each call builds a new ActionDispatch with fixed text and the Info tone, and the
        // callback appends whatever it is given to opened.
        fun step(kind: ContactActionType, dealId: Long?) =
            ActionDispatch(app.dossier.share.ActionHolder(haptic!!), ContactNba(kind, "t", "s", "c", app.dashboard2.Tone.Info, dealId), contact, activity, viewModel, { it: Any? -> opened += it }, 0).invoke()
        // A deal step without a deal id does nothing; with one, the id goes to the callback.
        step(ContactActionType.ContinueDeal, null)
        step(ContactActionType.ContinueDeal, 7L)
        // A single element shows that the call without a deal id never reached the callback.
        assertEquals(listOf<Any?>(7L), opened)
        // A follow-up step opens the reminder editor.
        step(ContactActionType.AddFollowUp, null)
        assertEquals(true, viewModel.state.value.isEditing)
    }
}
