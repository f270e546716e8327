package notifications

/** The notification list's view model under the name the first-commit list content (NotificationsListContent) uses. */
typealias LicenseUiState = NotificationsViewModel
