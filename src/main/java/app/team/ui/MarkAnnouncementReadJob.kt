/*
 * Fetches the article for an announcement. On success it flags the matching list item as read and
 * selects the returned copy.
 */
package app.team.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update
import network.dto.TeamAnnouncementDto

suspend fun AnnouncementsViewModel.markAnnouncementRead(announcement: TeamAnnouncementDto) {
    when (val response = repository.fetchArticle(announcement.id)) {
        is Success -> {
            val updated = response.data
            _state.update { current ->
                current.copy(
                    items = current.items.map {
                        if (it.id == announcement.id) it.copy(isRead = true) else it
                    },
                    selected = updated,
                )
            }
        }

        is ErrorDetails -> {
            val message = response.message
            // On failure the passed announcement is still selected, alongside the error message.
            _state.update { it.copy(selected = announcement, error = message) }
        }
    }
}
