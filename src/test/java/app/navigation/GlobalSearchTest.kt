/*
 * Runs CrmSearchViewModel.searchGlobal over StandInCrm's repository. A one-letter query yields no
 * groups and reports the minimum length. A query matching a contact created beforehand then yields
 * one group holding one result, whose destination is that contact's URL.
 */
package app.navigation

import app.chat.ui.CrmSearchViewModel
import app.chat.ui.StandInCrm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The search page's global search (ApiService.searchGlobal) against the stand-in: a too short query finds nothing, a result opens its record. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GlobalSearchTest {
    @Test
    fun shortQueryFindsNothingAndAContactResultOpensTheContact() {
        val crm = StandInCrm()
        // Creates the contact that the second search has to find.
        runBlocking { crm.repository.getContactStatus("Sara", "09351112233") }
        val viewModel = CrmSearchViewModel(crm.repository)
        runBlocking { viewModel.searchGlobal("S") }
        assertEquals(emptyList<Any>(), viewModel.globalState.value.groups)
        assertEquals(2, viewModel.globalState.value.minQueryLength)

        // Two letters plus a trailing space still meet the minimum of 2 and match the contact.
        runBlocking { viewModel.searchGlobal("Sa ") }
        val group = viewModel.globalState.value.groups.single()
        assertEquals("مخاطبین", group.label)
        val result = group.items.single()
        assertEquals("Sara", result.title)
        // The route must equal Routes.contactsUrl for the result's id with false as its second
        // argument.
        assertEquals(Routes.contactsUrl(result.id.toLong(), false), result.destination.route())
    }
}
