/*
 * Holds the fields of a reminder creation request; title and dueAt are required, and the rest
 * default to empty strings or null.
 */
package network.dto

import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable

/**
 * The mask constructor throws SerializationException when bit 0 or bit 1 is clear. Example: seen0
 * = 0x3 yields empty note, recurrence and token, with contactId null.
 */
@Serializable(with = ReminderCreateRequestSerializer::class)
data class ReminderCreateRequest(
    val title: String,
    val dueAt: String,
    val note: String = "",
    val recurrence: String = "",
    val contactId: Long? = null,
    val token: String = "",
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, title: Any?, dueAt: Any?, note: Any?, recurrence: Any?, contactId: Any?, token: Any?) : this(
        if ((seen0 and 0x1) == 0) throw SerializationException("Field 'title' is required") else title as String,
        if ((seen0 and 0x2) == 0) throw SerializationException("Field 'due_at' is required") else dueAt as String,
        if ((seen0 and 0x4) == 0) "" else note as String,
        if ((seen0 and 0x8) == 0) "" else recurrence as String,
        if ((seen0 and 0x10) == 0) null else contactId as Long?,
        if ((seen0 and 0x20) == 0) "" else token as String,
    )
}
