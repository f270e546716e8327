package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Retention and scheduled deletion info of a listing. */
@Serializable(with = ListingRetentionDtoSerializer::class)
data class ListingRetentionDto(
    val status: String = "normal",
    @SerialName("last_activity_at") val lastActivityAt: String? = null,
    @SerialName("scheduled_deletion_at") val scheduledDeletionAt: String? = null,
    @SerialName("days_remaining") val daysRemaining: Int? = null,
    @SerialName("retention_days") val retentionDays: Int? = null,
    @SerialName("is_protected") val isProtected: Boolean = false,
    @SerialName("protection_reason") val protectionReason: String? = null,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, status: Any?, lastActivityAt: Any?, scheduledDeletionAt: Any?, daysRemaining: Any?, retentionDays: Any?, isProtected: Any?, protectionReason: Any?) : this(
        if ((seen0 and 0x1) == 0) "normal" else status as String,
        if ((seen0 and 0x2) == 0) null else lastActivityAt as String?,
        if ((seen0 and 0x4) == 0) null else scheduledDeletionAt as String?,
        if ((seen0 and 0x8) == 0) null else daysRemaining as Int?,
        if ((seen0 and 0x10) == 0) null else retentionDays as Int?,
        if ((seen0 and 0x20) == 0) false else isProtected as Boolean,
        if ((seen0 and 0x40) == 0) null else protectionReason as String?,
    )
}
