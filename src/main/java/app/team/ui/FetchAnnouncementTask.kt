package app.team.ui

import androidx.compose.runtime.MutableState
import app.api.TeamRepository
import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the agency's announcements into [state] (ActionRunner kind 19): the payload on success,
 * the error message on failure.
 */
class FetchAnnouncementJob(
    val repository: TeamRepository,
    val state: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = repository.listAnnouncements(unread = false, important = false)) {
            is Success -> state.value = result.data
            is ErrorDetails -> state.value = result.message
        }
    }
}
