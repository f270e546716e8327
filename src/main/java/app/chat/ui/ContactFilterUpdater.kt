/*
 * Sends the trimmed query and params as a contacts-scoped saved filter, then stores either the new
 * filter id with a confirmation label and calls reset, or the error message, in the view model
 * state.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update
import network.dto.SavedFilterCreateRequest
import network.dto.SavedFilterDto

class ContactFilterUpdater(
  private val repository: CrmViewModel,
  private val query: String,
  private val params: Map<String, String>) {

  suspend fun update() {
    val request = SavedFilterCreateRequest(
      name = query.trim(),
      scope = "contacts",
      params = params
    )
    when (val result = repository.dashboardRepository.fetchCurrent(request)) {
      is Success<*> -> {
        repository.state.update {
          // The result data must be a SavedFilterDto, or the cast throws.
          it.copy(
            filterName = "فیلتر ذخیره شد",
            activeSavedFilterId = (result.data as SavedFilterDto).id
          )
        }
        repository.reset()
      }
      is ErrorDetails -> repository.state.update {
        it.copy(error = result.message)
      }
    }
  }
}
