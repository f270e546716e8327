/*
 * Checks that the message templates route copies a template's body to the system clipboard. The
 * test builds the route's view model by hand and places it in a ViewModelStoreOwner. The
 * composition reads that owner through LocalViewModelStoreOwner while MessageTemplatesRoute runs
 * in a Robolectric activity. The test then waits for the list, taps «کپی متن», waits for the
 * confirmation text and reads the primary clip's label and text.
 */
package app.sheet

import android.content.ClipboardManager
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.rememberNavController
import app.api.ApiClient
import app.api.NetworkModule
import app.messagetemplates.MessageTemplatesRoute
import app.messagetemplates.MessageTemplatesViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInUser
import standin.StandInUser.until
import start.Screen

/** The templates route («قالب‌ها»): a template's «کپی متن» hands it to the copy (the first-commit ConditionalCallback); its body is on the clipboard. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TemplateCopyTest {
    @Test
    fun copyPutsTheBodyOnTheClipboard() {
        val api = StandInUser.api()
        // The route's view model as Hilt's factory would make it, kept in the owner's store under the default key.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // The key has the default ViewModelProvider prefix followed by the class's canonical name.
        // With any other key, the route's lookup would not find this instance.
        owner.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + MessageTemplatesViewModel::class.java.canonicalName,
            MessageTemplatesViewModel(ApiClient(api, NetworkModule.provideJson())))
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent { CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { MessageTemplatesRoute(rememberNavController()) } }
        // «پیگیری» on screen is taken as the sign that the templates have loaded. Tapping before
        // then would find no «کپی متن» to click.
        until { Screen.settle(50); Screen.texts(activity).contains("پیگیری") }
        Screen.click(activity, "کپی متن")
        until { Screen.settle(50); Screen.texts(activity).contains("متن قالب کپی شد") }
        // The `!!` fails the test outright if nothing reached the clipboard.
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("سلام و آشنایی", clip.description.label)
        // Only the start of the body is checked, so the rest of the template text may vary.
        assertEquals(true, clip.getItemAt(0).text.startsWith("سلام، 0912"))
        // Takes the activity through pause, stop and destroy so its composition is torn down.
        controller.pause().stop().destroy()
    }
}
