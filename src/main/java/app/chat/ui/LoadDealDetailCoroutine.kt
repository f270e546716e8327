package app.chat.ui

import app.api.ErrorDetails
import app.api.Success

// Marks a today item done (the contact's follow-up and/or the reminder, with a note); on success shows a confirmation
// message and reloads today's list.
suspend fun TodayViewModel.completeTask(contactId: Long?, reminderId: Long?, note: String) {
    // Set loading and clear the old error atomically before the request so the screen never shows
    // a stale error beside a spinner.
    while (true) {
        val value = state.value
        val updated = value.copy(
            isLoading = true,
            error = null
        )
        if (state.compareAndSet(value, updated)) {
            break
        }
    }

    val result = crmRepository.completeToday(contactId, reminderId, note)
    when (result) {
        is Success -> {
            while (true) {
                val value = state.value
                val updated = value.copy(
                    isLoading = false,
                    statusMessage = "انجام شد"
                )
                if (state.compareAndSet(value, updated)) {
                    break
                }
            }
            // Today's list reloads only after the success state is committed; on error nothing is
            // reloaded.
            load()
        }
        is ErrorDetails -> {
            while (true) {
                val value = state.value
                val updated = value.copy(
                    isLoading = false,
                    error = result.message
                )
                if (state.compareAndSet(value, updated)) {
                    break
                }
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
