/*
 * Checks the support ticket list in two ways. Its status chips must show Persian labels with
 * counts and filter the list, and each ticket card must keep its category on the same line as its
 * number. openSupport places a SupportViewModel built on the given ApiClient into a fresh
 * ViewModelStoreOwner and shows SupportRoute under that owner. Each test therefore creates its
 * tickets through the client first, and the route loads them on opening. The qualifiers give a 411
 * by 1400 dp screen.
 */
package app.support

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.rememberNavController
import app.api.ApiClient
import app.api.NetworkModule
import app.api.Success
import kotlinx.coroutines.runBlocking
import network.dto.SupportTicketCreateRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInUser
import standin.StandInUser.until
import start.Screen

/** The support list's status chips (FilterBody kind 1): Persian labels with the stats' counts; «بسته» leaves the closed ticket alone. Its ticket cards keep the category in the meta row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w411dp-h1400dp")
class SupportFilterChipsTest {
    /** The support route on a new activity, its view model as Hilt's factory would make it, kept in the owner's store under the default key. */
    private fun openSupport(client: ApiClient) = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller ->
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // The key is the default ViewModelProvider prefix plus the canonical class name, so the
        // route's default lookup returns this instance.
        owner.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + SupportViewModel::class.java.canonicalName, SupportViewModel(client))
        controller.get().setContent { CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { SupportRoute(rememberNavController()) } }
    }

    @Test
    fun chipsReadTheLabelsAndClosedFilters() {
        val client = ApiClient(StandInUser.api(), NetworkModule.provideJson())
        // The first ticket's id is kept so this ticket can be closed.
        val id = (runBlocking { client.createTicket(SupportTicketCreateRequest("ورود", "کد نمی‌آید")) } as Success).data.id
        runBlocking { client.createTicket(SupportTicketCreateRequest("پرداخت", "پرداخت انجام نشد")) }
        // Closing happens before the route opens, so the first load already sees one closed ticket
        // out of two.
        runBlocking { client.closeTicket(id) }
        val controller = openSupport(client)
        val activity = controller.get()
        // «پرداخت» is the second ticket's title, so its presence means the list has loaded.
        until { Screen.settle(50); Screen.texts(activity).contains("پرداخت") }
        val texts = Screen.texts(activity)
        // The chips must read «همه (2)» for both tickets and «بسته (1)» for the closed one, and
        // the English labels All and Closed must not appear.
        assertTrue(texts.toString(), texts.containsAll(listOf("همه (2)", "بسته (1)")) && !texts.contains("All") && !texts.contains("Closed"))
        Screen.click(activity, "بسته (1)")
        // Waits until the open ticket has left the list, which shows the closed filter has taken
        // effect.
        until { Screen.settle(50); !Screen.texts(activity).contains("پرداخت") }
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("ورود"))
        assertFalse(Screen.texts(activity).contains("پرداخت"))
        controller.pause().stop().destroy()
    }

    /** A ticket card's meta row holds the category beside the number, on one line, not under it. */
    @Test
    fun cardShowsCategoryInTheMetaRow() {
        val client = ApiClient(StandInUser.api(), NetworkModule.provideJson())
        // The third argument gives the category, which the card is expected to show as «فنی».
        val id = (runBlocking { client.createTicket(SupportTicketCreateRequest("ورود", "کد نمی‌آید", "technical")) } as Success).data.id
        val controller = openSupport(client)
        val activity = controller.get()
        until { Screen.settle(50); Screen.texts(activity).contains("فنی") }
        // Depth-first walk of the view tree, returning the first view that is the Compose root.
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        // Returns the vertical centre, in root coordinates, of the first node whose text list
        // holds exactly this text. Returns null if no node matches.
        fun centerY(node: SemanticsNode, text: String): Float? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node.boundsInRoot.center.y
            else node.children.firstNotNullOfOrNull { centerY(it, text) }
        // The unmerged tree keeps a separate node for each text, whereas a merged tree can fold
        // child texts into their parent's node.
        val semantics = root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        // Centres within 1 px of each other mean the number and the category share one row. A
        // category placed under the number would differ by about a line height.
        assertEquals(centerY(semantics, "#$id")!!, centerY(semantics, "فنی")!!, 1f)
        controller.pause().stop().destroy()
    }
}
