/*
 * Serializes a team chat thread: a required numeric id plus eight optional fields (kind, subject,
 * participants label, starred and archived flags, unread count, update time and a last message).
 * serialize always writes id. Each other field is written only when it differs from its default
 * ("direct" for kind, "" for text, false, 0, null) or the format forces defaults. The last message
 * is written and read through TeamChatMessageDtoSerializer in nullable form. deserialize reads
 * elements in any order, sets one mask bit per index (1 through 256), and passes the mask and
 * values to TeamThreadDto's mask constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
// The serialization runtime's plugin-support classes are used directly here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TeamThreadDtoSerializer : GeneratedSerializer<TeamThreadDto> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.TeamThreadDto",
      TeamThreadDtoSerializer, 9).apply {
    // id is the only element marked non-optional, which matches its unconditional write in
    // serialize.
    addElement("id", false)
    addElement("kind", true)
    addElement("subject", true)
    addElement("participants_label", true)
    addElement("is_starred", true)
    addElement("is_archived", true)
    addElement("unread_count", true)
    addElement("updated_at", true)
    addElement("last_message", true)
  }

  override fun serialize(encoder: Encoder, value: TeamThreadDto) {
    encoder.beginStructure(descriptor).run {
      encodeLongElement(descriptor, 0, value.id)
      // The comparison is with "direct", not "": kind = "direct" is omitted from compact output,
      // while any other value, "" included, is written.
      if (shouldEncodeElementDefault(descriptor, 1) || value.kind != "direct")
          encodeStringElement(descriptor, 1, value.kind)
      if (shouldEncodeElementDefault(descriptor, 2) || value.subject != "")
          encodeStringElement(descriptor, 2, value.subject)
      if (shouldEncodeElementDefault(descriptor, 3) || value.participantsLabel != "")
          encodeStringElement(descriptor, 3, value.participantsLabel)
      if (shouldEncodeElementDefault(descriptor, 4) || value.isStarred) encodeBooleanElement(descriptor,
          4, value.isStarred)
      if (shouldEncodeElementDefault(descriptor, 5) || value.isArchived) encodeBooleanElement(descriptor,
          5, value.isArchived)
      // unreadCount = 0 is skipped, while 3 is written as an int element.
      if (shouldEncodeElementDefault(descriptor, 6) || value.unreadCount != 0) encodeIntElement(descriptor,
          6, value.unreadCount)
      if (shouldEncodeElementDefault(descriptor, 7) || value.updatedAt != "")
          encodeStringElement(descriptor, 7, value.updatedAt)
      // A null lastMessage is skipped; when defaults are forced, it goes out as an explicit null
      // through the nullable element path.
      if (shouldEncodeElementDefault(descriptor, 8) || value.lastMessage != null)
          encodeNullableSerializableElement(descriptor, 8, TeamChatMessageDtoSerializer,
          value.lastMessage)
      endStructure(descriptor)
    }
  }

  /**
   * The array order must match the descriptor's indexes, and the last entry is nullable to match
   * element 8.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(),
      String.serializer(), String.serializer(), String.serializer(), Boolean.serializer(),
      Boolean.serializer(), Int.serializer(), String.serializer(),
      TeamChatMessageDtoSerializer.nullable)

  override fun deserialize(decoder: Decoder): TeamThreadDto {
    val input = decoder.beginStructure(descriptor)
    // id starts at 0; whether it was read is carried by bit 1 of seen, not by its value, since 0
    // can also be a decoded id.
    var id: Long = 0.toLong(); var seen = 0
    var kind: String? = null
    var subject: String? = null
    var participantsLabel: String? = null
    var isStarred: Boolean = false
    var isArchived: Boolean = false
    var unreadCount: Int = 0
    var updatedAt: String? = null
    // Input {"id":7,"unread_count":2} leaves seen = 1 or 64 = 65, so only id and unreadCount come
    // from input.
    var lastMessage: TeamChatMessageDto? = null; var more = true
    while (more) {
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        DECODE_DONE -> more = false
        0 -> {
          id = input.decodeLongElement(descriptor = descriptor, index = 0)
          seen = seen or 1
        }
        1 -> {
          kind = input.decodeStringElement(descriptor = descriptor, index = 1)
          seen = seen or 2
        }
        2 -> {
          subject = input.decodeStringElement(descriptor = descriptor, index = 2)
          seen = seen.or(4)
        }
        3 -> {
          participantsLabel = input.decodeStringElement(descriptor = descriptor, index = 3)
          seen = seen or 8
        }
        4 -> {
          isStarred = input.decodeBooleanElement(descriptor = descriptor, index = 4)
          seen = seen.or(16)
        }
        5 -> {
          isArchived = input.decodeBooleanElement(descriptor = descriptor, index = 5)
          seen = seen.or(32)
        }
        6 -> {
          unreadCount = input.decodeIntElement(descriptor = descriptor, index = 6)
          seen = seen or 64
        }
        7 -> {
          updatedAt = input.decodeStringElement(descriptor = descriptor, index = 7)
          seen = seen or 128
        }
        8 -> {
          // previousValue hands any earlier decoded message for index 8 to the decoder, so a
          // repeated last_message key is resolved there.
          lastMessage = input.decodeNullableSerializableElement(descriptor = descriptor, index = 8,
              deserializer = TeamChatMessageDtoSerializer, previousValue = lastMessage)
          seen = seen or 256
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // The mask constructor, not this method, decides what happens when id's bit is missing.
    return TeamThreadDto(seen = seen.toInt(), id = id, kind = kind, subject = subject,
        participantsLabel = participantsLabel, isStarred = isStarred, isArchived = isArchived,
        unreadCount = unreadCount, updatedAt = updatedAt, lastMessage = lastMessage)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
