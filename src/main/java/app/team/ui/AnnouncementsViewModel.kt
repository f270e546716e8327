/*
 * Keeps the team announcement list in one state flow that the UI observes and that extension
 * functions also update. Construction starts the first fetch. Each refresh queries the repository
 * with flags taken from filter. It then either replaces items and the unread count, or stores the
 * error while keeping the current items.
 */
package app.team.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.TeamRepository
import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AnnouncementsViewModel(
    val repository: TeamRepository,
) : ViewModel() {

    /**
     * Public so extension functions in other files can update it; it starts in the loading state
     * because init fetches right away.
     */
    val _state = MutableStateFlow(
        TeamAnnouncementsUiState(
            items = emptyList(),
            unread = 0,
            selected = null,
            isLoading = true,
            isRefreshing = false,
            error = null,
        )
    )

    val state = _state.asStateFlow()
    /**
     * Read only when refresh builds its request, so a change takes effect on the next refresh
     * call.
     */
    var filter = FilterMode.All

    init {
        refresh()
    }

    fun refresh(showLoading: Boolean = true) {
        viewModelScope.launch {
            // Example: showLoading true with no items gives isLoading true; with 3 items, or with
            // showLoading false, isRefreshing is true instead.
            _state.update {
                it.copy(
                    isLoading = showLoading && it.items.isEmpty(),
                    isRefreshing = !showLoading || it.items.isNotEmpty(),
                    error = null,
                )
            }
            when (
                val response = repository.listAnnouncements(
                    unread = filter == FilterMode.Unread,
                    important = filter == FilterMode.Important,
                )
            ) {
                is Success -> {
                    val data = response.data
                    _state.update {
                        it.copy(
                            items = data.announcements,
                            unread = data.unread,
                            isLoading = false,
                            isRefreshing = false,
                        )
                    }
                }

                is ErrorDetails -> {
                    val message = response.message
                    _state.update {
                        it.copy(
                            isLoading = false,
                            isRefreshing = false,
                            error = message,
                        )
                    }
                }
            }
        }
    }


    /** Closes the open announcement. */
    fun dismissDetail() {
        _state.update { it.copy(selected = null) }
    }
}
