package app.chat.ui

import app.api.Success
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The job ContactViewActionRunner launches (kinds 6 and 7) to open the contact's assign dialog in
 * [mode] ("assign" or "transfer"): the dialog opens in that mode and the teammates (the signed-in
 * user left out) are loaded for it. [completion] is the continuation slot of the Java caller, unused.
 */
class StateUpdateJob(
    private val viewModel: ContactDetailViewModel,
    private val mode: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._state.update { it.copy(assignMode = mode, showAssignDialog = true) }
        val result = viewModel.teamRepository.fetchTeamMembers(true)
        // With no team (or a failed load) the dialog stays open with no one to pick.
        if (result is Success) viewModel._state.update { s ->
            s.copy(teamMembers = result.data.members, teamMemberIds = result.data.members.map { it.id })
        }
    }
}
