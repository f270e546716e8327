package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Retention and scheduled deletion info of a listing. */
@Serializable
data class ListingRetentionDto(
    val status: String = "normal",
    @SerialName("last_activity_at") val lastActivityAt: String? = null,
    @SerialName("scheduled_deletion_at") val scheduledDeletionAt: String? = null,
    @SerialName("days_remaining") val daysRemaining: Int? = null,
    @SerialName("retention_days") val retentionDays: Int? = null,
    @SerialName("is_protected") val isProtected: Boolean = false,
    @SerialName("protection_reason") val protectionReason: String? = null,
)
