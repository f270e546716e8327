package app.chat.ui

import app.api.CrmRepository
import app.api.RepositoryResult
import network.dto.ReminderDto
import network.dto.ReminderPatchRequest

/**
 * The reminder [id] marked done (PATCH crm/reminders/{id}, action "done"), the call
 * SetTimestampCoroutine makes; a [title] or [note] given goes along.
 */
internal suspend fun CrmRepository.updateReminder(title: String?, id: Long, note: String): RepositoryResult<ReminderDto> =
    updateEntry(id, ReminderPatchRequest(action = "done", title = title, note = note.ifEmpty { null }))
