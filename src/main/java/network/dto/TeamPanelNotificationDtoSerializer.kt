/*
 * Converts TeamPanelNotificationDto to and from a structure of seven elements in which only id is
 * required. serialize always writes id. It writes each other element only when it differs from its
 * default ("" for the strings, false for is_read) or when the encoder asks for defaults.
 * deserialize collects elements in any order into nullable locals and marks each in a bit mask. It
 * then insists on bit 0x1 for id and substitutes the same defaults for absent elements, so a write
 * followed by a read gives back equal values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object TeamPanelNotificationDtoSerializer : GeneratedSerializer<TeamPanelNotificationDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "ir.ellezo.mobile.core.network.TeamPanelNotificationDto",
      TeamPanelNotificationDtoSerializer,
      7
    ).apply {
          // Element order here fixes the indices 0..6 used by serialize, deserialize and
          // childSerializers, and the mask bits 0x1..0x40. id alone is marked non-optional.
          addElement("id", false)
          addElement("kind", true)
          addElement("title", true)
          addElement("body", true)
          addElement("link", true)
          addElement("is_read", true)
          addElement("created_at", true)
    }
    override fun serialize(encoder: Encoder, value: TeamPanelNotificationDto) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeLongElement(descriptor, 0, value.id)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.kind != "") {
              compositeOutput.encodeStringElement(descriptor, 1, value.kind)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.title != "") {
              compositeOutput.encodeStringElement(descriptor, 2, value.title)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || value.body != "") {
              compositeOutput.encodeStringElement(descriptor, 3, value.body)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 4) || value.link != "") {
              compositeOutput.encodeStringElement(descriptor, 4, value.link)
        }
        // For the boolean, the default test is the value itself, so isRead is written only when
        // true or when defaults are requested.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 5) || value.isRead) {
              compositeOutput.encodeBooleanElement(descriptor, 5, value.isRead)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 6) || value.createdAt != "") {
              compositeOutput.encodeStringElement(descriptor, 6, value.createdAt)
        }
        compositeOutput.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    /**
     * Entries follow the descriptor's element order: Long for id, Boolean at index 5 for is_read,
     * and String everywhere else.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(),
        Boolean.serializer(), String.serializer()
      )
    override fun deserialize(decoder: Decoder): TeamPanelNotificationDto {
        var id: Long? = null
          var kind: String? = null
          var title: String? = null
          var body: String? = null
          var link: String? = null
          var isRead: Boolean? = null
          var createdAt: String? = null
          // Bit n of seenMask (0x1 shl n) is set when element n is read. For example, input with
          // id, title and is_read gives 0x1 or 0x4 or 0x20 = 0x25.
          var seenMask = 0
          val input = decoder.beginStructure(descriptor)
          while (true) {
            val idx = input.decodeElementIndex(descriptor)
            // -1 ends the loop. An index outside 0..6 is rejected with UnknownFieldException.
            if (idx == -1) break
            when (idx) {
              0 -> {
                id = input.decodeLongElement(descriptor, 0)
                  seenMask = seenMask or 0x1
              }
              1 -> {
                kind = input.decodeStringElement(descriptor, 1)
                  seenMask = seenMask or 0x2
              }
              2 -> {
                title = input.decodeStringElement(descriptor, 2)
                  seenMask = seenMask or 0x4
              }
              3 -> {
                body = input.decodeStringElement(descriptor, 3)
                  seenMask = seenMask or 0x8
              }
              4 -> {
                link = input.decodeStringElement(descriptor, 4)
                  seenMask = seenMask or 0x10
              }
              5 -> {
                isRead = input.decodeBooleanElement(descriptor, 5)
                  seenMask = seenMask or 0x20
              }
              6 -> {
                createdAt = input.decodeStringElement(descriptor, 6)
                  seenMask = seenMask or 0x40
              }
              else -> throw UnknownFieldException(idx)
            }
          }
          input.endStructure(descriptor)
          // "id" is required; the other fields keep their defaults when absent.
          if ((seenMask and 0x1) != 0x1) throwMissingFieldException(seenMask, 0x1, descriptor)
          // With seenMask 0x25 this yields the read id, title and isRead, and "" for kind, body,
          // link and createdAt. id!! cannot fail, because the check above already required bit
          // 0x1.
          return TeamPanelNotificationDto(
              id = id!!,
              kind = if ((seenMask and 0x2) == 0) "" else kind!!,
              title = if ((seenMask and 0x4) == 0) "" else title!!,
              body = if ((seenMask and 0x8) == 0) "" else body!!,
              link = if ((seenMask and 0x10) == 0) "" else link!!,
              isRead = if ((seenMask and 0x20) == 0) false else isRead!!,
              createdAt = if ((seenMask and 0x40) == 0) "" else createdAt!!
          )
    }
}
