/*
 * When enabled, stops the timer and sets a search state holding only the label as query. Otherwise
 * it calls reset.
 */
package app.auth.ui

internal suspend fun AuthRepository.toggleLabel(enabled: Boolean, label: String) {
    if (enabled) {
        timerJob?.cancel(null)
        state.value = SearchState(query = label)
    } else {
        reset()
    }
}
