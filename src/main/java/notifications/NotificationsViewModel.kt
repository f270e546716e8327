/*
 * Keeps one NotificationsUiState in a StateFlow that the screen observes, and starts filling it
 * from init. It copies a first name from the session and loads page 1. loadNotifications and
 * loadMore set their loading flag and then call load, which fetches a page and the unread count
 * and clears every loading flag. markAllRead and openNotification change items locally only after
 * the server reports success.
 */
package notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AccountRepository
import app.api.ErrorDetails
import app.api.Success
import app.flow.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.NotificationDto

/**
 * The notifications view model (Hilt key W3.k, ComponentProvider 36): the signed-in user's first
 * name, the notifications page by page with the unread count, marking one or all read.
 */
class NotificationsViewModel(
    private val accountRepository: AccountRepository,
    private val sessionStore: SessionStore,
) : ViewModel() {
    private val _uiState = MutableStateFlow(NotificationsUiState("", emptyList(), 0, true, false, false, false, false, null, 0))
    val uiState: StateFlow<NotificationsUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // The name is the text before the first space of fullName; a name without a space is
            // kept whole. A null session or name gets a fixed placeholder.
            sessionStore.session.collect { user -> _uiState.update { it.copy(userName = user?.fullName?.substringBefore(" ") ?: "کاربر") } }
        }
        // Starting with an empty list means this first load sets isLoading rather than
        // isRefreshing.
        loadNotifications(false)
    }

    /** Loads the first page again; a refresh keeps the list on screen while it runs. */
    fun loadNotifications(refresh: Boolean) {
        viewModelScope.launch {
            // isLoading is set only when this is not a refresh and nothing is loaded yet. Later
            // reloads keep the current rows on screen, and any earlier error is cleared.
            _uiState.update { it.copy(isLoading = !refresh && it.items.isEmpty(), isRefreshing = refresh, error = null) }
            load(1)
        }
    }

    fun loadMore() {
        val state = _uiState.value
        // Does nothing while a page is still loading or once every item has been loaded.
        if (state.isLoadingMore || !state.hasMore) return
        viewModelScope.launch {
            _uiState.update { it.copy(isLoadingMore = true) }
            // The next page comes from the state read at call time, so from page 2 this loads page
            // 3.
            load(state.page + 1)
        }
    }

    fun markAllRead() {
        val state = _uiState.value
        // Does nothing when nothing is unread or a mark-all request is still running.
        if (state.unreadCount == 0 || state.isMarkingAllRead) return
        viewModelScope.launch {
            _uiState.update { it.copy(isMarkingAllRead = true) }
            // On success every loaded item is marked read. On failure only the flag is reset and
            // the message shown.
            when (val result = accountRepository.markAllRead()) {
                is Success -> _uiState.update { s -> s.copy(items = s.items.map { it.copy(isRead = true) }, unreadCount = 0, isMarkingAllRead = false) }
                is ErrorDetails -> _uiState.update { it.copy(isMarkingAllRead = false, error = result.message) }
            }
        }
    }

    /** Opening a notification marks it read. */
    fun openNotification(item: NotificationDto) {
        // Items that are already read never reach the server.
        if (item.isRead) return
        viewModelScope.launch {
            // A failed markRead changes nothing. The decrement is clamped, so the count never goes
            // below 0.
            if (accountRepository.markRead(item.id) is Success) {
                _uiState.update { s ->
                    s.copy(items = s.items.map { if (it.id == item.id) it.copy(isRead = true) else it }, unreadCount = (s.unreadCount - 1).coerceAtLeast(0))
                }
            }
        }
    }

    private suspend fun load(page: Int) {
        when (val result = accountRepository.listNotifications(page, PAGE_SIZE)) {
            is Success -> {
                // The result holds the page's items and the server's total.
                val (items, total) = result.data
                // This is a separate request. If it fails, the count falls back to the unread
                // items loaded so far.
                val unread = accountRepository.unreadCount()
                _uiState.update {
                    // Page 1 replaces the list; other pages are appended.
                    val all = if (page == 1) items else it.items + items
                    // Example with a total of 45: pages give 20, 40 and then 45 items, and hasMore
                    // turns false after page 3.
                    it.copy(
                        items = all,
                        page = page,
                        hasMore = all.size < total,
                        unreadCount = if (unread is Success) unread.data else all.count { n -> !n.isRead },
                        isLoading = false,
                        isRefreshing = false,
                        isLoadingMore = false,
                    )
                }
            }
            is ErrorDetails -> _uiState.update { it.copy(isLoading = false, isRefreshing = false, isLoadingMore = false, error = result.message) }
        }
    }

    companion object {
        /**
         * Every page request asks for this many items.
         */
        const val PAGE_SIZE = 20
    }
}
