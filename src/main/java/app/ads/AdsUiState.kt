package app.ads

/**
 * The «اعلان‌ها» (notifications) section's state that DealSheetContent case 16 reads (ads, totalCount): the
 * built notifications list's state (notifications.NotificationsUiState: items; app/contract/DealSheetPieces.kt
 * reads them as ads and totalCount).
 */
typealias AdsUiState = notifications.NotificationsUiState
