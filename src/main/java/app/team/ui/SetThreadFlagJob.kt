/*
 * Sends the flag for the current thread and reloads it on success; errors change nothing.
 */
package app.team.ui

import app.api.ErrorDetails
import app.api.Success

suspend fun ThreadViewModel.setThreadFlag(flag: Boolean) {
    when (repository.updateThreadState(threadId, flag, null)) {
        is Success -> loadThread(false)
        is ErrorDetails -> Unit
    }
}
