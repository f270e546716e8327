package app.chat.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.CrmRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TodayViewModel(
    internal val crmRepository: CrmRepository
) : ViewModel() {

    /**
     * Arguments are positional, so their order must match the TodayUiState constructor; 3600000 ms
     * is one hour.
     */
    val state = MutableStateFlow(
        TodayUiState(
            null,
            "",
            false,
            false,
            false,
            null,
            null,
            false,
            false,
            emptyList(),
            null,
            "",
            System.currentTimeMillis() + 3600000L, // one hour from now
            false
        )
    )
    val uiState = state.asStateFlow()

    /**
     * Loading starts as soon as the view model is created.
     */
    init {
        load()
    }

    /**
     * Only the channel and export date are cleared; other filters stay.
     */
    fun reset() {
        do {
            val current = state.value
        } while (
            !state.compareAndSet(
                current,
                current.copy(
                    selectedChannel = null,
                    exportDate = null
                )
            )
        )
    }

    /** A call to the contact from the today list (CallAction): recorded for today (ContactTodaySender), then the list read again. */
    fun recordCall(contactId: Long) {
        viewModelScope.launch { ContactTodaySender(this@TodayViewModel, contactId).invoke(); load() }
    }

    fun load() {
        viewModelScope.launch {
            LoadTodayCoroutine(this@TodayViewModel).invoke(this)
        }
    }

    /**
     * Pull to refresh (the code's ScreenContent hands `viewModel::refresh` to today's pull-to-refresh box): the list stays on
     * screen with the refresh indicator while today's follow-ups load again (setLoading(true), as the refresh button does).
     */
    fun refresh() {
        state.update { it.copy(isRefreshing = true) }
        setLoading(true)
    }

    /**
     * Disabling clears the status message and sets the cache key to ""; enabling keeps both.
     */
    fun setLoading(enabled: Boolean) {
        do {
            val current = state.value
            val cacheKey = if (enabled) current.cacheKey else ""
        } while (
            !state.compareAndSet(
                current,
                current.copy(
                    viewMode = enabled,
                    statusMessage = if (enabled) current.statusMessage else null,
                    cacheKey = cacheKey
                )
            )
        )
        // Launched after the state commit, so the coroutine sees viewMode already true.
        if (enabled) {
            viewModelScope.launch {
                EnableLoadCoroutine(this@TodayViewModel).run()
            }
        }
    }
}
