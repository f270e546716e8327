/*
 * Converts DashboardData to and from a structure of six keys, all of them optional. The descriptor
 * fixes each key's name and index, and childSerializers gives one serializer per index in the same
 * order. Both deserialize and serialize address elements by those indices, so the three must
 * change together. Decoding records which keys appeared in a bit mask that is passed to the
 * DashboardData constructor. Encoding skips any field equal to its default unless the format asks
 * for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** DashboardData 직렬화기. 모든 필드는 선택 — 기본값과 같은 필드는 기본값 출력이 요구될 때만 기록한다. */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object DashboardDataSerializer : GeneratedSerializer<DashboardData> {
    /**
     * Passing true to addElement marks each key optional, so a decoder accepts input that leaves
     * any of them out. The position of each addElement call is the index used everywhere below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DashboardData", this, 6).apply {
        addElement("stats", true)
        addElement("today_preview", true)
        addElement("notifications", true)
        addElement("notifications_unread", true)
        addElement("latest_datasets", true)
        addElement("license", true)
    }

    /**
     * Slots 1, 2 and 4 reuse the list serializers held by DashboardData.childSerializers, while
     * slots 0, 3 and 5 are built here. The array must stay in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val s = DashboardData.childSerializers
        return arrayOf(
            DashboardStatsDtoSerializer,
            s[1],
            s[2],
            Int.serializer(),
            s[4],
            LicenseStatusDataSerializer.nullable,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): DashboardData = decoder.decodeStructure(descriptor) {
        val s = DashboardData.childSerializers
        // Bit n is set once element n is read. For example, input with only stats and
        // notifications_unread gives 1 + 8 = 9. Fields never read keep the null or 0 set below.
        var bitMask = 0
        var stats: DashboardStatsDto? = null
        var todayPreview: List<TodayItemDto>? = null
        var notifications: List<NotificationDto>? = null
        var unread = 0
        var latest: List<DatasetDto>? = null
        var license: LicenseStatusData? = null
        var index = 0
        var done = true
        while (done) {
            // The loop runs while done is true. decodeElementIndex returns -1 when the structure
            // ends, and any index outside 0..5 throws UnknownFieldException.
            index = decodeElementIndex(descriptor)
            when (index) {
                // The current value is passed back as the previous value, so a repeated key
                // decodes again with the earlier result supplied, and its bit stays set.
                0 -> { stats = decodeSerializableElement(descriptor, 0, DashboardStatsDtoSerializer, stats); bitMask = bitMask or (1 shl 0) }
                1 -> { todayPreview = decodeSerializableElement(descriptor, 1, s[1], todayPreview) as List<TodayItemDto>; bitMask = bitMask or (1 shl 1) }
                2 -> { notifications = decodeSerializableElement(descriptor, 2, s[2], notifications) as List<NotificationDto>; bitMask = bitMask or (1 shl 2) }
                3 -> { unread = decodeIntElement(descriptor, 3); bitMask = bitMask or (1 shl 3) }
                4 -> { latest = decodeSerializableElement(descriptor, 4, s[4], latest) as List<DatasetDto>; bitMask = bitMask or (1 shl 4) }
                5 -> { license = decodeNullableSerializableElement(descriptor, 5, LicenseStatusDataSerializer, license); bitMask = bitMask or (1 shl 5) }
                -1 -> done = false
                else -> throw UnknownFieldException(index)
            }
        }
        DashboardData(bitMask, stats, todayPreview, notifications, unread, latest, license)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: DashboardData): Unit = encoder.encodeStructure(descriptor) {
        val i = DashboardData.childSerializers
        // Each field is written only when the format asks for defaults or the field differs from
        // its default. A stats equal to a fresh DashboardStatsDto(), an empty list, 0 unread or a
        // null license is left out, so with defaults off, notificationsUnread = 0 produces no
        // notifications_unread key.
        if (shouldEncodeElementDefault(descriptor, 0) || value.stats != DashboardStatsDto()) encodeSerializableElement(descriptor, 0, DashboardStatsDtoSerializer, value.stats)
        if (shouldEncodeElementDefault(descriptor, 1) || value.todayPreview != emptyList<TodayItemDto>()) encodeSerializableElement(descriptor, 1, i[1] as KSerializer<Any?>, value.todayPreview)
        if (shouldEncodeElementDefault(descriptor, 2) || value.notifications != emptyList<NotificationDto>()) encodeSerializableElement(descriptor, 2, i[2] as KSerializer<Any?>, value.notifications)
        if (shouldEncodeElementDefault(descriptor, 3) || value.notificationsUnread != 0) encodeIntElement(descriptor, 3, value.notificationsUnread)
        if (shouldEncodeElementDefault(descriptor, 4) || value.latestDatasets != emptyList<DatasetDto>()) encodeSerializableElement(descriptor, 4, i[4] as KSerializer<Any?>, value.latestDatasets)
        if (shouldEncodeElementDefault(descriptor, 5) || value.license != null) encodeNullableSerializableElement(descriptor, 5, LicenseStatusDataSerializer, value.license)
    }
}
