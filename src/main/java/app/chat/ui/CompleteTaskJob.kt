package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

/**
 * The today card's «انجام» (the job the code's MultiActionTask kind 4 launches): the contact's follow-up and/or the reminder
 * marked done with [note]; the answer is today's list as it now stands.
 */
class CompleteTaskJob(
    private val viewModel: CrmViewModel2,
    private val contactId: Long?,
    private val reminderId: Long?,
    private val note: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.state.update { it.copy(isLoading = true, error = null) }
        when (val result = viewModel.crmRepository.completeToday(contactId, reminderId, note)) {
            is Success -> viewModel.state.update { it.copy(isLoading = false, today = result.data) }
            is ErrorDetails -> viewModel.state.update { it.copy(isLoading = false, error = result.message) }
        }
    }
}
