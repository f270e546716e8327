/*
 * Fetches the workspace bridge for the team path and stores either its URL or the error message in
 * the state.
 */
package app.team.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

internal suspend fun TeamHubViewModel.loadTeamState() {
    when (val result = repository.workspaceBridge("/workspace/crm/team/")) {
        is Success -> mutableState.update { it.copy(webBridgeUrl = result.data.bridgeUrl) }
        is ErrorDetails -> mutableState.update { it.copy(error = result.message) }
    }
}
