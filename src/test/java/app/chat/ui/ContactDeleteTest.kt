package app.chat.ui

import androidx.lifecycle.SavedStateHandle
import app.api.ApiClient
import app.api.ItemRepository
import app.api.TeamRepository
import app.api.Success
import app.contract.UiActionTask
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** UiActionTask kind 9 (ContactDeleteJob): the contact is deleted at the stand-in and onDeleted runs; a second delete fails with the error shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactDeleteTest {
    @Test
    fun contactIsDeletedThenGone() = runBlocking {
        val crm = StandInCrm()
        val contact = (crm.repository.getContactStatus("Mina Rad", "09350000011") as Success).data
        val viewModel = ContactDetailViewModel(crm.repository, ItemRepository(crm.api, crm.db.datasetDao(), crm.json), ApiClient(crm.api, crm.json),
            TeamRepository(crm.api, crm.json), SavedStateHandle(mapOf("contactId" to contact.id)))
        crm.idleUntil { viewModel.state.value.contact != null }
        var deleted = 0
        UiActionTask(viewModel, 9, { deleted++ }).invoke()
        crm.idleUntil { deleted == 1 }
        assertEquals(1, deleted)
        // Gone: deleting it again is refused, and the screen shows the error.
        UiActionTask(viewModel, 9, { deleted++ }).invoke()
        crm.idleUntil { viewModel.state.value.error != null }
        assertTrue(viewModel.state.value.error!!.isNotBlank() && deleted == 1)
    }
}
