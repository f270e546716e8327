package app.crm

import app.api.ErrorDetails
import app.api.Success
import app.chat.ui.CrmViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import network.dto.SavedFilterCreateRequest

/**
 * Saves the contacts list's criteria as a named filter of scope "contacts" (ActionRunner kind 2);
 * on success it becomes the active saved filter and is added to the list, on failure only the
 * error is set.
 */
class SaveFilterTask(
    val viewModel: CrmViewModel,
    val name: String,
    val params: Map<String, String>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.crmRepository.saveFilter(SavedFilterCreateRequest(name, "contacts", params))) {
            is Success -> viewModel.state.update {
                it.copy(savedFilters = it.savedFilters + result.data, activeSavedFilterId = result.data.id, filterName = name, error = null)
            }
            is ErrorDetails -> viewModel.state.update { it.copy(error = result.message) }
        }
    }
}
