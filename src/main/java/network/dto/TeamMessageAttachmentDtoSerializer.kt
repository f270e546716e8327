/*
 * Writes and reads TeamMessageAttachmentDto as a five-element structure of id, name, size,
 * content_type and url, all optional. serialize writes the elements in index order, each only when
 * it differs from its fixed comparison value or the format encodes defaults. deserialize accepts
 * elements in any order, records each arrival as one mask bit, and builds the object through the
 * constructor that takes the mask.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
// The plugin descriptor and primitive serializers are internal to the library, as in generated code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

internal object TeamMessageAttachmentDtoSerializer : kotlinx.serialization.internal.GeneratedSerializer<TeamMessageAttachmentDto> {
  /**
   * Element index follows the addElement order, so id is 0 and url is 4. The serialize checks,
   * decode branches, mask bits and childSerializers all depend on that order.
   */
  public override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.TeamMessageAttachmentDto", this, 5).apply {
    addElement("id", true)
    addElement("name", true)
    addElement("size", true)
    addElement("content_type", true)
    addElement("url", true)
  }

  public override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: TeamMessageAttachmentDto) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    // Under default settings an id of 0 is left out and an id of 42 is written.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != 0L) {
      output.encodeLongElement(descriptor, 0, value.id)
    }
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.name != "") {
      output.encodeStringElement(descriptor, 1, value.name)
    }
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.size != 0L) {
      output.encodeLongElement(descriptor, 2, value.size)
    }
    if (output.shouldEncodeElementDefault(descriptor, 3) || value.contentType != "") {
      output.encodeStringElement(descriptor, 3, value.contentType)
    }
    if (output.shouldEncodeElementDefault(descriptor, 4) || value.url != "") {
      output.encodeStringElement(descriptor, 4, value.url)
    }
    output.endStructure(descriptor)
  }

  /**
   * Types are listed by index: longs at 0 and 2, and strings at 1, 3 and 4.
   */
  public override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(kotlinx.serialization.internal.LongSerializer, kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.LongSerializer, kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.StringSerializer)

  public override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): TeamMessageAttachmentDto {
    val descriptor = descriptor
    val input = decoder.beginStructure(descriptor)
    // Bit i is set when element i is decoded. The locals are declared out of element order, which
    // does no harm because each branch writes only its own variable.
    var bitMask = 0
    var localId: Long = 0
    var localSize: Long = 0
    var localName: String? = null
    var localContentType: String? = null
    var localUrl: String? = null
    var loop = true
    while (loop) {
      // The loop ends on -1, and an index above 4 raises UnknownFieldException.
      when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> loop = false
        0 -> {
          localId = input.decodeLongElement(descriptor, 0)
          bitMask = bitMask or 1
        }
        1 -> {
          localName = input.decodeStringElement(descriptor, 1)
          bitMask = bitMask or 2
        }
        2 -> {
          localSize = input.decodeLongElement(descriptor, 2)
          bitMask = bitMask or 4
        }
        3 -> {
          localContentType = input.decodeStringElement(descriptor, 3)
          bitMask = bitMask or 8
        }
        4 -> {
          localUrl = input.decodeStringElement(descriptor, 4)
          bitMask = bitMask or 16
        }
        else -> throw kotlinx.serialization.UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // Input holding id and url yields mask 1 or 16 = 17. The constructor then gets name and
    // contentType as null, together with a mask showing those elements were absent.
    return TeamMessageAttachmentDto(bitMask = bitMask, id = localId, size = localSize, name = localName, contentType = localContentType, url = localUrl)
  }
}
