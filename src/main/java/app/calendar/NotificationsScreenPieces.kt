package app.calendar

import network.dto.NotificationDto
import notifications.NotificationsUiState
import notifications.NotificationsViewModel

// What the first-commit CalendarScreenContent kind 2 (the notifications screen) reads that the built notifications classes
// don't hold, written beside it from its calls.

/**
 * Whether a notification goes to the "needs action" group. No file of the tree says which ones do (the DTO carries only a
 * type, a title, a body, a deep link and the read flag), so none does, as in the built notifications route.
 */
internal fun NotificationDto.isUrgent(): Boolean = false

/** The screen's title, as the built notifications route heads it. */
internal val NotificationsUiState.title: String get() = "اعلان‌ها"

/** The line under the title: the unread count, as the built notifications route shows it. */
internal val NotificationsUiState.subtitle: String get() = "خوانده‌نشده: " + unreadCount

/** The error state's retry ("تلاش مجدد"): the list from its first page again. */
internal fun NotificationsViewModel.refresh() = loadNotifications(true)
