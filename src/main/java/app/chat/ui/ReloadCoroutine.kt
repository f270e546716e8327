/*
 * Requests the property folder list for the current query and, on Success, copies the result into
 * propertyFolders; an ErrorDetails result leaves the state unchanged.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.FetchFunctionReference
import app.api.FolderListRequest
import app.api.Success
import kotlinx.coroutines.flow.update

internal class ReloadCoroutine(
    private val viewModel: PropertyListViewModel,
) {
    suspend fun reload() {
        // The query is read once before the request, and a later query change does not stop this
        // result from being stored.
        val query = viewModel.uiState.value.query
        val repository = viewModel.repository
        when (
            val result = repository.requestList(
                FetchFunctionReference(repository, 5),
                FolderListRequest(repository, query, null),
            )
        ) {
            is Success -> viewModel.uiState.update { state ->
                state.copy(propertyFolders = result.data)
            }

            is ErrorDetails -> Unit
        }
    }
}
