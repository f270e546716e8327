/*
 * Models one activity record read from JSON, with a required numeric id and eight optional fields.
 * Fields marked with SerialName use those snake_case keys on the wire. Decoding goes through
 * ActivityDtoSerializer, which hands its presence mask to the secondary constructor; that
 * constructor rejects a payload without id and sets every unread optional field to null.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException

/**
 * Example of the mask: seen = 0x9 keeps id and title and makes the other seven fields null, while
 * any even seen throws because bit 0 (id) is clear.
 */
@Serializable(with = ActivityDtoSerializer::class)
data class ActivityDto(
    val id: Long,
    @SerialName("activity_type") val activityType: String? = null,
    @SerialName("activity_type_label") val activityTypeLabel: String? = null,
    val title: String? = null,
    val content: String? = null,
    val token: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("customer_id") val customerId: Long? = null,
    @SerialName("customer_name") val customerName: String? = null,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen: Int, id: Any?, activityType: Any?, activityTypeLabel: Any?, title: Any?, content: Any?, token: Any?, createdAt: Any?, customerId: Any?, customerName: Any?) : this(
        if ((seen and 0x1) == 0) throw SerializationException("Field 'id' is required, but it was missing") else id as Long,
        if ((seen and 0x2) == 0) null else activityType as String?,
        if ((seen and 0x4) == 0) null else activityTypeLabel as String?,
        if ((seen and 0x8) == 0) null else title as String?,
        if ((seen and 0x10) == 0) null else content as String?,
        if ((seen and 0x20) == 0) null else token as String?,
        if ((seen and 0x40) == 0) null else createdAt as String?,
        if ((seen and 0x80) == 0) null else customerId as Long?,
        if ((seen and 0x100) == 0) null else customerName as String?,
    )

    companion object
}
