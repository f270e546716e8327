/*
 * Holds the dashboard payload: stats, a today preview, notifications with an unread count, recent
 * datasets and an optional license status, each defaulting to an empty value. The seen0
 * constructor keeps a read value only where its bit is set, so seen0 = 0x9 keeps stats and
 * notificationsUnread and leaves the other four at their defaults.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = DashboardDataSerializer::class)
data class DashboardData(
    val stats: DashboardStatsDto = DashboardStatsDto(),
    @SerialName("today_preview") val todayPreview: List<TodayItemDto> = emptyList(),
    val notifications: List<NotificationDto> = emptyList(),
    @SerialName("notifications_unread") val notificationsUnread: Int = 0,
    @SerialName("latest_datasets") val latestDatasets: List<DatasetDto> = emptyList(),
    val license: LicenseStatusData? = null,
) {
    companion object {
        /**
         * Slots follow constructor order. Only the three list-typed properties (positions 1, 2 and
         * 4) get a serializer, resolved once when the companion is initialized. The other slots
         * are null.
         */
        val childSerializers = ChildSerializers(null, serializer<List<TodayItemDto>>(), serializer<List<NotificationDto>>(), null, serializer<List<DatasetDto>>(), null)
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, stats: Any?, todayPreview: Any?, notifications: Any?, notificationsUnread: Any?, latestDatasets: Any?, license: Any?) : this(
        if ((seen0 and 0x1) == 0) DashboardStatsDto() else stats as DashboardStatsDto,
        if ((seen0 and 0x2) == 0) emptyList() else todayPreview as List<TodayItemDto>,
        if ((seen0 and 0x4) == 0) emptyList() else notifications as List<NotificationDto>,
        if ((seen0 and 0x8) == 0) 0 else notificationsUnread as Int,
        if ((seen0 and 0x10) == 0) emptyList() else latestDatasets as List<DatasetDto>,
        if ((seen0 and 0x20) == 0) null else license as LicenseStatusData?,
    )
}
