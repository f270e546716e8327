/*
 * Sets a team lead through a system property and fetches the team home from TeamRepository. It
 * then renders the attention items with ItemListLambda inside a LazyColumn. The test checks that
 * the card's label, the lead count and the count badge all appear among the screen's texts.
 */
package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.unit.dp
import app.api.TeamRepository
import app.api.NetworkModule
import app.api.Success
import app.team.ui.ItemListLambda
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInUser
import start.Screen

/** The team hub's attention list (ItemListLambda -> ComposeUi.card -> ItemCardContent kind 2): a lead nobody holds shows as a card with its count. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AttentionCardTest {
    @Test
    fun unassignedLeadNeedsAttention() {
        val api = StandInUser.api()
        val repo = TeamRepository(api, NetworkModule.provideJson())
        // The property is set before the API calls below, which are the ones that read it.
        System.setProperty("standin.team_lead", "Reza,09351110000")
        val attention = runBlocking { api.getTeamInbox(null); (repo.getHome() as Success).data.attention }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        // ItemListLambda is given the list and a spacing, and is then invoked with the
        // LazyItemScope and the index to draw that item.
        activity.setContent { LazyColumn { items(attention.size) { ItemListLambda(attention, 8.dp)(this, it) } } }
        Screen.settle(200)
        val texts = Screen.texts(activity)
        // The count is expected twice: once with Western digits in the count line, and once with
        // Persian digits.
        assertTrue(texts.toString(), texts.containsAll(listOf("سرنخ‌های بی‌مسئول", "1 سرنخ", "۱")))
        // Destroying the activity ends its composition so it does not outlive the test.
        controller.pause().stop().destroy()
    }
}
