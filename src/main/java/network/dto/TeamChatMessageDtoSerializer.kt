/*
 * Serializes TeamChatMessageDto with eight elements, where the descriptor marks only id as
 * required. deserialize loops over element indices, stores each value in a nullable local, and
 * sets one mask bit per element seen. It then builds the DTO, passing the mask as seen1 and
 * filling defaults for any locals still null. serialize always writes id, and writes every other
 * element only when it differs from its default or the format asks for defaults. The descriptor,
 * childSerializers, decode branches and mask bits all share index order 0–7.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
public object TeamChatMessageDtoSerializer : GeneratedSerializer<TeamChatMessageDto> {
  override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>()

  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ir.ellezo.mobile.core.network.TeamChatMessageDto") {
    // id is the only element declared with isOptional = false; the others may be absent from
    // input.
    element("id", Long.serializer().descriptor, isOptional = false)
    element("body", String.serializer().descriptor, isOptional = true)
    // sender_id is nullable, so absence and an explicit null both give a null senderId with no
    // substitute value.
    element("sender_id", Long.serializer().nullable.descriptor, isOptional = true)
    element("sender_name", String.serializer().descriptor, isOptional = true)
    element("is_mine", Boolean.serializer().descriptor, isOptional = true)
    element("can_delete", Boolean.serializer().descriptor, isOptional = true)
    element("created_at", String.serializer().descriptor, isOptional = true)
    element("attachments", ListSerializer(String.serializer()).descriptor, isOptional = true)
  }

  /**
   * Positions must match the descriptor, including the nullable wrapper at index 2.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      Long.serializer(),
      String.serializer(),
      Long.serializer().nullable,
      String.serializer(),
      Boolean.serializer(),
      Boolean.serializer(),
      String.serializer(),
      ListSerializer(String.serializer())
  )

  override fun deserialize(decoder: Decoder): TeamChatMessageDto = decoder.decodeStructure(descriptor) {
    // A message carrying id, body and is_mine yields 0x1 or 0x2 or 0x10 = 0x13.
    var bitMask0 = 0
    var id: Long? = null
    var body: String? = null
    var senderId: Long? = null
    var senderName: String? = null
    var isMine: Boolean? = null
    var canDelete: Boolean? = null
    var createdAt: String? = null
    var attachments: List<String>? = null
    while(true) {
      when(val index = decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          id = decodeLongElement(descriptor, 0)
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          body = decodeStringElement(descriptor, 1)
          bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          // The current senderId is passed as the previous value for this element.
          senderId = decodeNullableSerializableElement(descriptor, 2, Long.serializer(), senderId)
          bitMask0 = bitMask0 or 0x4
        }
        3 -> {
          senderName = decodeStringElement(descriptor, 3)
          bitMask0 = bitMask0 or 0x8
        }
        4 -> {
          isMine = decodeBooleanElement(descriptor, 4)
          bitMask0 = bitMask0 or 0x10
        }
        5 -> {
          canDelete = decodeBooleanElement(descriptor, 5)
          bitMask0 = bitMask0 or 0x20
        }
        6 -> {
          createdAt = decodeStringElement(descriptor, 6)
          bitMask0 = bitMask0 or 0x40
        }
        7 -> {
          // The attachments read so far are passed as the previous value; a missing element falls
          // back to an empty list below.
          attachments = decodeSerializableElement(descriptor, 7, ListSerializer(String.serializer()), attachments)
          bitMask0 = bitMask0 or 0x80
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // The ?: fallbacks supply 0L, "", false and an empty list. The mask in seen1 still records
    // which values were actually read.
    TeamChatMessageDto(
      seen1 = bitMask0,
      id = id ?: 0L,
      body = body ?: "",
      senderId = senderId,
      senderName = senderName ?: "",
      isMine = isMine ?: false,
      canDelete = canDelete ?: false,
      createdAt = createdAt ?: "",
      attachments = attachments ?: emptyList<String>(),
    )
  }

  override fun serialize(encoder: Encoder, `value`: TeamChatMessageDto): Unit = encoder.encodeStructure(descriptor) {
    // id is written unconditionally, since the descriptor requires it.
    encodeLongElement(descriptor, 0, value.id)
    if(shouldEncodeElementDefault(descriptor, 1) || value.body != "") {
      encodeStringElement(descriptor, 1, value.body)
    }
    // A null senderId is written only when defaults are encoded.
    if(shouldEncodeElementDefault(descriptor, 2) || value.senderId != null) {
      encodeNullableSerializableElement(descriptor, 2, Long.serializer(), value.senderId)
    }
    if(shouldEncodeElementDefault(descriptor, 3) || value.senderName != "") {
      encodeStringElement(descriptor, 3, value.senderName)
    }
    // Only true is written by default. false is omitted, and it decodes back as false because of
    // the fallback above.
    if(shouldEncodeElementDefault(descriptor, 4) || value.isMine != false) {
      encodeBooleanElement(descriptor, 4, value.isMine)
    }
    if(shouldEncodeElementDefault(descriptor, 5) || value.canDelete != false) {
      encodeBooleanElement(descriptor, 5, value.canDelete)
    }
    if(shouldEncodeElementDefault(descriptor, 6) || value.createdAt != "") {
      encodeStringElement(descriptor, 6, value.createdAt)
    }
    // Any empty attachments list equals the default and is left out.
    if(shouldEncodeElementDefault(descriptor, 7) || value.attachments != emptyList<String>()) {
      encodeSerializableElement(descriptor, 7, ListSerializer(String.serializer()), value.attachments)
    }
  }
}
