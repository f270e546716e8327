/*
 * Marks every notification as read through the view model's repository, then writes the outcome
 * into its shared state: a success message or the error text.
 */
package app.team.ui

import androidx.lifecycle.viewModelScope
import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class FetchUserCoroutine(private val source: TeamHubViewModel) {
    suspend operator fun invoke() {
        when (val result = source.repository.markAllAsRead()) {
            is Success -> {
                source.mutableState.update { it.copy(successMessage = "اعلان\u200cها خوانده شد") }
                // Launched instead of awaited, so invoke returns once the message is set and the
                // session refresh runs by itself.
                source.viewModelScope.launch { source.refreshSession(showLoading = false) }
            }
            is ErrorDetails -> source.mutableState.update { it.copy(error = result.message) }
        }
    }
}
