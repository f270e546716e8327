/*
 * Checks that CrmSearchViewModel lists every contact on its own, and that loadDashboard with typed
 * text narrows the list to the matching names.
 */
package app.chat.ui

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** CRM search (CrmSearchViewModel): the picker lists every contact, then only those matching the typed text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactSearchTest {
    @Test
    fun searchNarrowsContacts() = runBlocking {
        val crm = StandInCrm()
        crm.repository.getContactStatus("Sara Ahmadi", "09350000003")
        crm.repository.getContactStatus("Ali Karimi", "09350000004")

        val viewModel = CrmSearchViewModel(crm.repository)
        // Loading starts when the view model is built, so the test waits for both contacts created
        // above.
        crm.idleUntil { viewModel.state.value.contacts.size == 2 }
        assertEquals(setOf("Sara Ahmadi", "Ali Karimi"), viewModel.state.value.contacts.map { it.fullName }.toSet())
        // The next assertions run without waiting, so they depend on loadDashboard having updated
        // the state before it returns.
        viewModel.loadDashboard("Karimi")
        assertEquals(listOf("Ali Karimi"), viewModel.state.value.contacts.map { it.fullName })
        assertEquals(false, viewModel.state.value.isLoading)
    }
}
