/*
 * Immutable notification row data, in which deepLink and body may be null.
 */
package app.dashboard

data class HomeNotificationItem(
    val id: String,
    val title: String,
    val timeAgo: String,
    val type: NotificationType,
    val deepLink: String?,
    val body: String?,
)
