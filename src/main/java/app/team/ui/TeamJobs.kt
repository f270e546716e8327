package app.team.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** [DelayedLaunch]'s first job: sends the invitation [invitationId] again. */
class InvitationLoadJob(
    private val viewModel: AdvisorViewModel,
    private val invitationId: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = resendRetry(viewModel, invitationId)
}

/** [DelayedLaunch]'s second job: cancels the invitation [invitationId]. */
class CancelRequestJob(
    private val viewModel: AdvisorViewModel,
    private val invitationId: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = cancelRequest(viewModel, invitationId)
}

/** [ViewModelTasks]' first job: reloads the hub, with the full loader when [showLoading]. */
class RoomLoadJob(
    private val viewModel: TeamHubViewModel,
    private val showLoading: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshSession(showLoading)
}

/** [ViewModelTasks]' second job: asks for the team workspace link. */
class RoomRefreshJob(
    private val viewModel: TeamHubViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadTeamState()
}
