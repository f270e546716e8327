/*
 * Renders ContactDetailRoute for a seeded contact under a hand-made ViewModelStoreOwner that
 * already holds the route's ContactDetailViewModel. It waits for the channel tiles, taps the
 * Telegram-labelled one and checks the intent Robolectric recorded as started. No Hilt graph is
 * set up, so the view model is placed where the route's lookup will find it.
 */
package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.rememberNavController
import app.api.ApiClient
import app.api.ItemRepository
import app.api.TeamRepository
import app.api.Success
import app.chat.ui.ContactDetailRoute
import app.chat.ui.ContactDetailViewModel
import app.chat.ui.StandInCrm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.Screen

/** The contact page's channels are the first-commit icon tiles (IconOrTextLabel style 0); the «تلگرام» tile opens Telegram on the contact's number. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactChannelTileTest {
    @Test
    fun telegramTileOpensTheChat() {
        val crm = StandInCrm()
        val contact = (runBlocking { crm.repository.getContactStatus("Sara", "09351112255") } as Success).data
        // The route's view model as Hilt's factory would make it, kept in the owner's store under the default key.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // The key is ViewModelProvider's default prefix plus the class's canonical name, and a
        // lookup under any other key would miss this instance.
        owner.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + ContactDetailViewModel::class.java.canonicalName,
            ContactDetailViewModel(crm.repository, ItemRepository(crm.api, crm.db.datasetDao(), crm.json), ApiClient(crm.api, crm.json),
                TeamRepository(crm.api, crm.json), SavedStateHandle(mapOf("contactId" to contact.id))))
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent { CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { ContactDetailRoute(rememberNavController()) } }
        // Each pass settles the UI first, so the loop keeps pumping frames until the loaded
        // contact's tile is drawn.
        crm.idleUntil { Screen.settle(50); Screen.texts(activity).contains("تلگرام") }
        Screen.click(activity, "تلگرام")
        Screen.settle(100)
        // Robolectric records started activities instead of launching them. The recorded data
        // string is the chat link built from the contact's number.
        assertEquals("https://t.me/+989351112255", shadowOf(activity).nextStartedActivity.dataString)
        // Tearing the activity down ends its composition before the test finishes.
        controller.pause().stop().destroy()
    }
}
