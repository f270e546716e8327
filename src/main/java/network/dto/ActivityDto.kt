package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; decoding fails without it, while every other field falls back to null when
 * missing.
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
    companion object
}
