/*
 * Describes a reminder in which only title is required; every other field has a default, and the
 * class is serialized through ReminderDtoSerializer.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException

/**
 * The mask constructor throws SerializationException when bit 0x2 is clear, so input without title
 * fails. With seen0 of 0x2, only title is read and the rest fall back to defaults such as note ""
 * and done false. With seen0 of 0x42, done is also taken from the decoded value.
 */
@Serializable(with = ReminderDtoSerializer::class)
data class ReminderDto(
    val id: Long? = null,
    val title: String,
    val note: String = "",
    @SerialName("contact_id")
    val contactId: Long? = null,
    @SerialName("contact_name")
    val contactName: String = "",
    @SerialName("due_at")
    val dueAt: String? = null,
    val done: Boolean = false,
    val token: String = "",
    val recurrence: String = "",
    @SerialName("series_id")
    val seriesId: Long? = null,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, id: Any?, title: Any?, note: Any?, contactId: Any?, contactName: Any?, dueAt: Any?, done: Any?, token: Any?, recurrence: Any?, seriesId: Any?) : this(
        if ((seen0 and 0x1) == 0) null else id as Long?,
        if ((seen0 and 0x2) == 0) throw SerializationException("Field 'title' is required, but it was missing") else title as String,
        if ((seen0 and 0x4) == 0) "" else note as String,
        if ((seen0 and 0x8) == 0) null else contactId as Long?,
        if ((seen0 and 0x10) == 0) "" else contactName as String,
        if ((seen0 and 0x20) == 0) null else dueAt as String?,
        if ((seen0 and 0x40) == 0) false else done as Boolean,
        if ((seen0 and 0x80) == 0) "" else token as String,
        if ((seen0 and 0x100) == 0) "" else recurrence as String,
        if ((seen0 and 0x200) == 0) null else seriesId as Long?,
    )
}
