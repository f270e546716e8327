package network.dto

import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so an item may carry a contact, a reminder or neither.
 */
@Serializable(with = TodayItemDtoSerializer::class)
data class TodayItemDto(
    val type: String? = null,
    val contact: ContactDto? = null,
    val reminder: ReminderDto? = null,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, type: Any?, contact: Any?, reminder: Any?) : this(
        if ((seen0 and 0x1) == 0) null else type as String?,
        if ((seen0 and 0x2) == 0) null else contact as ContactDto?,
        if ((seen0 and 0x4) == 0) null else reminder as ReminderDto?,
    )
}
