/*
 * Fetches message templates once on construction and publishes progress through one state flow.
 * The init coroutine sets isLoading, awaits the repository, then stores the list or the error and
 * clears both progress flags. Callers such as copyTemplate write to state directly.
 */
package app.messagetemplates

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MessageTemplatesViewModel(
    internal val repository: ApiClient,
) : ViewModel() {
    val state = MutableStateFlow(
        MessageTemplatesUiState(emptyList(), false, false, null, null)
    )
    val uiState: StateFlow<MessageTemplatesUiState> = state.asStateFlow()

    init {
        viewModelScope.launch {
            state.update {
                val hasCached = it.templates.isNotEmpty()
                // With no cached templates and no refresh running, as at construction, showLoad is
                // true; otherwise isLoading stays false.
                val showLoad = !hasCached && !it.isRefreshing
                it.copy(
                    isLoading = showLoad,
                    error = null,
                )
            }
            when (val result = repository.fetchMessageTemplates()) {
                is Success -> {
                    state.update { it.copy(
                        templates = result.data,
                        isLoading = false,
                        isRefreshing = false
                    ) }
                }
                is ErrorDetails -> {
                    // Templates are left untouched, so any earlier list stays visible alongside
                    // the error.
                    state.update { it.copy(
                        isLoading = false,
                        isRefreshing = false,
                        error = result.message
                    ) }
                }
            }
        }
    }
}
