package app.dashboard2

/** The sections of the notification list: needing action, new and unread, older (read). Written from its callers (notifications/NotificationsListContent). */
enum class UiState { Action, Unread, Older }
