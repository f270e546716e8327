package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * id has no default, so it is required in input; every other field may be omitted.
 */
@Serializable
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
  public companion object {
    /**
     * Only messages needs a non-trivial child serializer, so other slots stay null; the array
     * index must match the field position.
     */
    public val childSerializers = arrayOf<KSerializer<*>?>(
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

    public fun serializer(): KSerializer<SupportTicketDto> = SupportTicketDtoSerializer
  }
}
