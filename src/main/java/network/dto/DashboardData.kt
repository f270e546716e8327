package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty object decodes to zero stats, empty lists and no license.
 */
@Serializable
data class DashboardData(
    val stats: DashboardStatsDto = DashboardStatsDto(),
    @SerialName("today_preview") val todayPreview: List<TodayItemDto> = emptyList(),
    val notifications: List<NotificationDto> = emptyList(),
    @SerialName("notifications_unread") val notificationsUnread: Int = 0,
    @SerialName("latest_datasets") val latestDatasets: List<DatasetDto> = emptyList(),
    val license: LicenseStatusData? = null,
)
