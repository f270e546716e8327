/*
 * Requests the workspace bridge for id and reports back through callbacks: the bridgeUrl goes to
 * accessToken on success, and the error message goes to parse on failure.
 */
package app.team.ui

import app.api.ErrorDetails
import app.api.Success

suspend fun RepositoryViewModel.fetchAnnouncement(
    id: String,
    parse: (String) -> Unit,
    accessToken: (String) -> Unit,
) {
    when (val response = repository.workspaceBridge(id)) {
        is Success -> {
            val data = response.data
            val url = data.bridgeUrl
            accessToken(url)
        }

        is ErrorDetails -> parse(response.message)
    }
}
