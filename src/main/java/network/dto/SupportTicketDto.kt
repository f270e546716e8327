/*
 * Holds one support ticket with thirteen properties, of which only id has no default. In the mask
 * constructor, a clear bit in seen0 replaces the passed argument with that property's default. The
 * companion lists a child serializer slot per property and fills only the slot for messages.
 */
package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * For example, with seen0 = 0x1001, only id and messages come from the arguments. ticketNumber
 * through description take their defaults: empty text for the strings, false for userHasUnread and
 * null for the four timestamps.
 */
@Serializable(with = SupportTicketSerializer::class)
public data class SupportTicketDto internal constructor(
  val id: Long,
  val ticketNumber: String = "",
  val subject: String = "",
  val status: String = "",
  val priority: String = "",
  val category: String = "",
  val userHasUnread: Boolean = false,
  val createdAt: String? = null,
  val updatedAt: String? = null,
  val lastMessageAt: String? = null,
  val closedAt: String? = null,
  val description: String = "",
  val messages: List<SupportTicketMessageDto> = emptyList(),
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, id: Any?, ticketNumber: Any?, subject: Any?, status: Any?, priority: Any?, category: Any?, userHasUnread: Any?, createdAt: Any?, updatedAt: Any?, lastMessageAt: Any?, closedAt: Any?, description: Any?, messages: Any?) : this(
        id as Long,
        if ((seen0 and 0x2) == 0) "" else ticketNumber as String,
        if ((seen0 and 0x4) == 0) "" else subject as String,
        if ((seen0 and 0x8) == 0) "" else status as String,
        if ((seen0 and 0x10) == 0) "" else priority as String,
        if ((seen0 and 0x20) == 0) "" else category as String,
        if ((seen0 and 0x40) == 0) false else userHasUnread as Boolean,
        if ((seen0 and 0x80) == 0) null else createdAt as String?,
        if ((seen0 and 0x100) == 0) null else updatedAt as String?,
        if ((seen0 and 0x200) == 0) null else lastMessageAt as String?,
        if ((seen0 and 0x400) == 0) null else closedAt as String?,
        if ((seen0 and 0x800) == 0) "" else description as String,
        if ((seen0 and 0x1000) == 0) emptyList() else messages as List<SupportTicketMessageDto>,
    )

  public companion object {
    // There are thirteen entries, one per constructor property in declaration order. Only index
    // 12, messages, gets a serializer: a ListSerializer over SupportTicketMessageDtoSerializer.
    // The other entries are null.
    public val childSerializers = ChildSerializers(
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        ListSerializer(SupportTicketMessageDtoSerializer),
      )

  }
}
