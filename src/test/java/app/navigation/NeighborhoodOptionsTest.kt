/*
 * Seeds a contact whose areas name two neighbourhoods, plus a property in one of them. It then
 * builds ContactDetailViewModel for that contact and waits for the neighbourhood options to load.
 * One name appears in both the areas and the property, yet the expected list holds it once, so the
 * test checks de-duplication as well as content and order.
 */
package app.navigation

import androidx.lifecycle.SavedStateHandle
import app.api.ApiClient
import app.api.ItemRepository
import app.api.TeamRepository
import app.api.CabinetRepository
import app.api.Success
import app.chat.ui.ContactDetailViewModel
import app.chat.ui.StandInCrm
import kotlinx.coroutines.runBlocking
import network.dto.ContactUpdateRequest
import network.dto.PropertyCreateRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The contact edit form's neighbourhood choices (crm/neighborhoods): the user's properties' and contacts' own, once each. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NeighborhoodOptionsTest {
    @Test
    fun theFormOffersTheUsersOwnNeighbourhoods() {
        val crm = StandInCrm()
        val contact = runBlocking {
            val c = (crm.repository.getContactStatus("Sara", "09351112277") as Success).data
            // The two names are joined by '،' and come back as separate options, so that separator
            // is split on.
            crm.repository.updateContact(c.id, ContactUpdateRequest(areas = "جردن، ونک"))
            // The property repeats one of the contact's names as both neighborhood and district,
            // and that name must still appear only once.
            CabinetRepository(RuntimeEnvironment.getApplication(), crm.api, crm.json).createProperty(PropertyCreateRequest("Flat", neighborhood = "ونک", district = "ونک"))
            c
        }
        val viewModel = ContactDetailViewModel(crm.repository, ItemRepository(crm.api, crm.db.datasetDao(), crm.json), ApiClient(crm.api, crm.json),
            TeamRepository(crm.api, crm.json), SavedStateHandle(mapOf("contactId" to contact.id)))
        // Options load asynchronously, so the test waits for them instead of reading them right
        // after construction.
        crm.idleUntil { viewModel._state.value.neighborhoodOptions.isNotEmpty() }
        assertEquals(listOf("جردن", "ونک"), viewModel._state.value.neighborhoodOptions)
    }
}
