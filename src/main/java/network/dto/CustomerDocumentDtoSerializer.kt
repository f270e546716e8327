/*
 * Converts CustomerDocumentDto to and from any kotlinx.serialization format by implementing the
 * GeneratedSerializer contract directly. The descriptor fixes five element names and their
 * indices. childSerializers lists one serializer per index in that same order. deserialize walks
 * the indices the decoder reports, fills locals, and records each index it saw as a bit in a mask
 * handed to the constructor as seen0. serialize always writes id and title, and writes the three
 * nullable strings only when they are non-null or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object CustomerDocumentDtoSerializer : GeneratedSerializer<CustomerDocumentDto> {
  /**
   * The order of the addElement calls sets indices 0 to 4, which the when-branches and encode
   * calls refer to by number, so inserting or reordering an element here means renumbering both
   * methods.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    serialName = "ir.ellezo.mobile.core.network.CustomerDocumentDto",
    generatedSerializer = this,
    elementsCount = 5
  ).apply {
    // id and title are the only elements marked not optional; the other three may be absent from
    // input.
    addElement("id", isOptional = false)
    addElement("title", isOptional = false)
    addElement("doc_type", isOptional = true)
    addElement("file_url", isOptional = true)
    addElement("uploaded_at", isOptional = true)
  }

  /**
   * Must stay aligned with descriptor indices: index 0 is a plain Long, 1 a plain String, and 2 to
   * 4 nullable Strings.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    Long.serializer(),
    String.serializer(),
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable
  )

  override fun deserialize(decoder: Decoder): CustomerDocumentDto {
    val feature = descriptor
    val packet = decoder.beginStructure(feature)
    // Bit i is set once index i is read; input holding id, title and file_url gives 1 + 2 + 8 =
    // 11.
    var bits = 0
    var zeroState = 1

    // Placeholder values survive only when the key is absent; the constructor gets bits to tell an
    // absent key from a read one.
    var documentId = 0L // id
    var title = "" // title
    var docType: String? = null // doc_type
    var fileUrl: String? = null // file_url
    var uploadedAt: String? = null // uploaded_at

    // Loops until the decoder reports DECODE_DONE; any other index outside 0 to 4 throws
    // UnknownFieldException.
    while (zeroState != 0) {
      // Indices arrive in input order, not descriptor order, so fields can come in any sequence.
      val loc = packet.decodeElementIndex(feature)
      when (loc) {
        CompositeDecoder.DECODE_DONE -> {
          zeroState = 0
        }
        0 -> {
          bits = bits or (1 shl 0)
          documentId = packet.decodeLongElement(feature, 0)
        }
        1 -> {
          bits = bits or (1 shl 1)
          title = packet.decodeStringElement(feature, 1)
        }
        2 -> {
          bits = bits or (1 shl 2)
          // previousValue is the current local, which is still null unless the same key already
          // appeared earlier in this input.
          docType = packet.decodeNullableSerializableElement(
            descriptor = feature, index = 2, deserializer = String.serializer(), previousValue = docType
          )
        }
        3 -> {
          bits = bits or (1 shl 3)
          fileUrl = packet.decodeNullableSerializableElement(
            descriptor = feature, index = 3, deserializer = String.serializer(), previousValue = fileUrl
          )
        }
        4 -> {
          bits = bits or (1 shl 4)
          uploadedAt = packet.decodeNullableSerializableElement(
            descriptor = feature, index = 4, deserializer = String.serializer(), previousValue = uploadedAt
          )
        }
        else -> throw UnknownFieldException(loc)
      }
    }

    // Closes the structure only after the loop has consumed every element.
    packet.endStructure(feature)

    return CustomerDocumentDto(
      seen0 = bits,
      id = documentId,
      title = title,
      docType = docType,
      fileUrl = fileUrl,
      uploadedAt = uploadedAt
    )
  }

  override fun serialize(encoder: Encoder, value: CustomerDocumentDto) {
    val packet: CompositeEncoder = encoder.beginStructure(descriptor)
    // Written unconditionally because both elements are required.
    packet.encodeLongElement(descriptor, 0, value.id)
    packet.encodeStringElement(descriptor, 1, value.title)
    // A null docType is left out unless shouldEncodeElementDefault is true for index 2, as with
    // Json set to encode defaults; a non-null value is always written.
    if (packet.shouldEncodeElementDefault(descriptor, 2) || value.docType != null) {
      packet.encodeNullableSerializableElement(
        descriptor = descriptor, index = 2, serializer = String.serializer(), value = value.docType
      )
    }
    if (packet.shouldEncodeElementDefault(descriptor, 3) || value.fileUrl != null) {
      packet.encodeNullableSerializableElement(
        descriptor = descriptor, index = 3, serializer = String.serializer(), value = value.fileUrl
      )
    }
    if (packet.shouldEncodeElementDefault(descriptor, 4) || value.uploadedAt != null) {
      packet.encodeNullableSerializableElement(
        descriptor = descriptor, index = 4, serializer = String.serializer(), value = value.uploadedAt
      )
    }
    packet.endStructure(descriptor)
  }

  /**
   * CustomerDocumentDto has no type parameters, so there are no parameter serializers to report.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
