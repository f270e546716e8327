/*
 * Saves the given property map as a named saved filter under the "properties" type, then marks it
 * active and reloads the list, or records the error.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update
import network.dto.SavedFilterCreateRequest

internal suspend fun PropertyListViewModel.applyFilter(name: String, props: Map<String, String>) {
    when (val result = extrasRepository.createSavedFilter(SavedFilterCreateRequest(name, "properties", props))) {
        is Success -> {
            val filter = result.data
            // The returned filter's id becomes the active one, and the save dialog closes.
            mutableState.update { it.copy(activeSavedFilterId = filter.id, showSaveFilterDialog = false, statusMessage = "فیلتر ذخیره شد") }
            // Reloading the saved filters picks up the newly saved one.
            loadSavedFilters()
        }
        is ErrorDetails -> mutableState.update { it.copy(error = result.message) }
    }
}
