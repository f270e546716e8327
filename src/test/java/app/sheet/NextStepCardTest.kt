/*
 * Builds a ContactDetailViewModel over StandInCrm's repository for a contact fetched by name and
 * phone. It then composes NextStepCard with an ActionDispatch for a ContinueDeal ContactNba. The
 * card must show the heading and the step's title, stage and label. A click on the title must
 * reach the open callback with the nba's id, 7L. The activity controller is torn down at the end
 * so it does not outlive the test.
 */
package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.lifecycle.SavedStateHandle
import app.api.ApiClient
import app.api.ItemRepository
import app.api.TeamRepository
import app.api.Success
import app.chat.ui.ActionDispatch
import app.chat.ui.ContactActionType
import app.chat.ui.ContactDetailViewModel
import app.chat.ui.ContactNba
import app.chat.ui.NextStepCard
import app.chat.ui.StandInCrm
import app.dossier.share.ActionHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screen

/** The contact page's next step (NextStepCard -> ChatComposable kind 8): the card shows the step, and a tap on it continues the deal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NextStepCardTest {
    @Test
    fun cardShowsTheStepAndATapRunsIt() {
        val crm = StandInCrm()
        // runBlocking makes the lookup finish before contact.id goes into the SavedStateHandle.
        // The cast to Success fails the test at once if the call returned anything else.
        val contact = (runBlocking { crm.repository.getContactStatus("Sara", "09351112244") } as Success).data
        val viewModel = ContactDetailViewModel(crm.repository, ItemRepository(crm.api, crm.db.datasetDao(), crm.json), ApiClient(crm.api, crm.json),
            TeamRepository(crm.api, crm.json), SavedStateHandle(mapOf("contactId" to contact.id)))
        val opened = mutableListOf<Any?>()
        // The last value, 7L, is what the open callback is expected to receive in the final
        // assertion.
        val nba = ContactNba(ContactActionType.ContinueDeal, "Flat for Sara", "negotiation", "ادامه معامله", app.dashboard2.Tone.Info, 7L)
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            // LocalHapticFeedback.current can only be read inside a composition, so the
            // ActionHolder is built within setContent.
            val haptics = ActionHolder(LocalHapticFeedback.current)
            // ActionDispatch is cast to () -> Unit because NextStepCard takes it as its click
            // action. The open callback appends whatever id it gets to opened.
            NextStepCard(nba, ActionDispatch(haptics, nba, contact, activity, viewModel, { id: Any? -> opened += id }, 0) as () -> Unit)
        }
        Screen.settle(200)
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).containsAll(listOf("قدم بعدی", "Flat for Sara", "negotiation", "ادامه معامله")))
        Screen.click(activity, "Flat for Sara")
        Screen.settle(100)
        // Exactly one open, carrying the nba's 7L. A second dispatch or a different id fails here.
        assertEquals(listOf<Any?>(7L), opened)
        controller.pause().stop().destroy()
    }
}
