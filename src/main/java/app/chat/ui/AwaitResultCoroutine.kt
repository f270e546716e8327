package app.chat.ui

import app.api.ErrorDetails
import app.api.RepositoryResult
import app.api.Success

/**
 * Fetches history after delayMillis and starts observing extras only on success; an ErrorDetails
 * result is dropped silently.
 */
class AwaitResultCoroutine(
    val viewModel: DashboardViewModel2,
    val delayMillis: Long,
) {
    suspend fun run() {
        val result: RepositoryResult<*> = viewModel.extrasRepository.fetchHistory(delayMillis,)
        when (result) {
            is Success -> viewModel.observeExtras()

            is ErrorDetails -> Unit
        }
    }
}
