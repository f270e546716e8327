package app.insights.ui

import app.api.ApiClient
import app.api.NetworkModule
import app.support.SupportViewModel
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInUser

/**
 * ViewActionDispatcher kind 23 (a new support ticket): a blank subject or body is refused before the length, a body under
 * 10 characters is refused, and a valid one is sent (SupportViewModel.createTicket, against the API stand-in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewActionDispatcherTest {
    @Test
    fun newTicketChecksItsSubjectAndBody() {
        val viewModel = SupportViewModel(ApiClient(StandInUser.api(), NetworkModule.provideJson()))
        StandInUser.until { !viewModel.uiState.value.isLoading }
        viewModel.mutableState.update { it.copy(subject = " ", body = "کوتاه") }
        ViewActionDispatcher(23, viewModel).invoke()
        assertEquals("موضوع و متن الزامی است", viewModel.uiState.value.error)
        viewModel.mutableState.update { it.copy(subject = "ورود", body = "کوتاه") }
        ViewActionDispatcher(23, viewModel).invoke()
        assertEquals("متن درخواست باید حداقل ۱۰ کاراکتر باشد", viewModel.uiState.value.error)
        viewModel.mutableState.update { it.copy(body = "کد یکبار مصرف نمی‌رسد", error = null) }
        ViewActionDispatcher(23, viewModel).invoke()
        StandInUser.until { viewModel.uiState.value.tickets.any { it.subject == "ورود" } }
        assertTrue(viewModel.uiState.value.error == null)
    }
}
