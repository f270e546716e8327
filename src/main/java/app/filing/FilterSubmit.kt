package app.filing

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update
import network.dto.SavedFilterCreateRequest

/**
 * Saves [params] (the query and filters, with the chosen datasets) as a listing filter named [name]; it becomes the active one.
 * Written from its caller, app.extraction.ViewModelActionReference kind 20 (the save-filter confirm, after its name check).
 */
suspend fun FilingSearchViewModel.submit(name: String, params: Map<String, String>) {
    when (val r = extrasRepository.createSavedFilter(SavedFilterCreateRequest(name, "listings", params))) {
        is Success -> {
            mutableState.update { it.copy(activeSavedFilterId = r.data.id, showSaveFilterDialog = false, saveFilterName = "", snackbarMessage = "فیلتر ذخیره شد") }
            loadExtras()
        }
        is ErrorDetails -> mutableState.update { it.copy(snackbarMessage = r.message) }
    }
}
