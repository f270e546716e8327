package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * payload دریافتی هنگام pull.
 * فیلدهای nullable به‌طور پیش‌فرض null هستند.
 */
@Serializable
data class SyncPullData(
    @SerialName("server_time") val serverTime: String,
    val entities: List<String> = emptyList(),
    val contacts: SyncEntityBatch<ContactDto>? = null,
    val deals: SyncEntityBatch<DealDto>? = null,
    val properties: SyncEntityBatch<PropertyDto>? = null,
    val reminders: SyncEntityBatch<ReminderDto>? = null,
    val activities: SyncEntityBatch<ActivityDto>? = null,
)
