/*
 * Declares the payload decoded from a sync pull: a required server_time string, a string list that
 * defaults to empty, and one optional batch for each entity kind. A custom serializer builds it
 * through the secondary constructor and passes a mask in which bit i marks element i as present.
 * If server_time is absent, the constructor throws SerializationException. An absent list becomes
 * empty, and an absent batch becomes null.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable

/**
 * payload دریافتی هنگام pull.
 * فیلدهای nullable به‌طور پیش‌فرض null هستند.
 */
@Serializable(with = SyncPullDataSerializer::class)
data class SyncPullData(
    @SerialName("server_time") val serverTime: String,
    val entities: List<String> = emptyList(),
    val contacts: SyncEntityBatch<ContactDto>? = null,
    val deals: SyncEntityBatch<DealDto>? = null,
    val properties: SyncEntityBatch<PropertyDto>? = null,
    val reminders: SyncEntityBatch<ReminderDto>? = null,
    val activities: SyncEntityBatch<ActivityDto>? = null,
) {
    companion object {
        /**
         * The serializers are listed in element declaration order. Index 0, server_time, holds
         * null here. The batch entries are nullable serializers, so an explicit null in the input
         * decodes without error.
         */
        val childSerializers = ChildSerializers(null, serializer<List<String>>(), serializer<SyncEntityBatch<ContactDto>?>(), serializer<SyncEntityBatch<DealDto>?>(), serializer<SyncEntityBatch<PropertyDto>?>(), serializer<SyncEntityBatch<ReminderDto>?>(), serializer<SyncEntityBatch<ActivityDto>?>())
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, serverTime: Any?, entities: Any?, contacts: Any?, deals: Any?, properties: Any?, reminders: Any?, activities: Any?) : this(
        if ((seen0 and 0x1) == 0) throw SerializationException("Field 'server_time' is required for type SyncPullData") else serverTime as String,
        if ((seen0 and 0x2) == 0) emptyList() else entities as List<String>,
        if ((seen0 and 0x4) == 0) null else contacts as SyncEntityBatch<ContactDto>?,
        if ((seen0 and 0x8) == 0) null else deals as SyncEntityBatch<DealDto>?,
        if ((seen0 and 0x10) == 0) null else properties as SyncEntityBatch<PropertyDto>?,
        if ((seen0 and 0x20) == 0) null else reminders as SyncEntityBatch<ReminderDto>?,
        if ((seen0 and 0x40) == 0) null else activities as SyncEntityBatch<ActivityDto>?,
    )
}
