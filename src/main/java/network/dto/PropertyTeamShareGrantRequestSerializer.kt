/*
 * Writes and reads PropertyTeamShareGrantRequest as a two-element structure: a required long
 * member_id and an optional share_mode string. Decoding records which elements arrived in a bit
 * mask, rejects input that lacks member_id, and passes the mask on to the constructor that takes
 * it.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
// The plugin descriptor and primitive serializers are internal to the library, as in generated code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

internal object PropertyTeamShareGrantRequestSerializer : kotlinx.serialization.internal.GeneratedSerializer<PropertyTeamShareGrantRequest> {
  public override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.PropertyTeamShareGrantRequest", this, 2).apply {
    // The false flag makes member_id required. It sits at index 0, which matches bit 1 in the
    // mask.
    addElement("member_id", false)
    addElement("share_mode", true)
  }

  public override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: PropertyTeamShareGrantRequest) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    // member_id is written every time, with no comparison against a default.
    output.encodeLongElement(descriptor, 0, value.memberId)
    // share_mode is left out when it equals confidential and the format does not encode defaults.
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.shareMode != "confidential") {
      output.encodeStringElement(descriptor, 1, value.shareMode)
    }
    output.endStructure(descriptor)
  }

  public override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(kotlinx.serialization.internal.LongSerializer, kotlinx.serialization.internal.StringSerializer)

  public override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): PropertyTeamShareGrantRequest {
    val descriptor = descriptor
    val input = decoder.beginStructure(descriptor)
    // localShareMode stays null when share_mode is absent. The mask, not the null, tells the
    // constructor that it was missing.
    var localMemberId: Long = 0
    var localShareMode: String? = null
    var loop = true
    var bitMask = 0
    while (loop) {
      when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> loop = false
        0 -> {
          localMemberId = input.decodeLongElement(descriptor, 0)
          bitMask = bitMask or 1
        }
        1 -> {
          localShareMode = input.decodeStringElement(descriptor, 1)
          bitMask = bitMask or 2
        }
        else -> throw kotlinx.serialization.UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // A mask without bit 1 means member_id was absent, which is reported as a missing field.
    if (bitMask and 1 != 1) kotlinx.serialization.internal.throwMissingFieldException(bitMask, 1, descriptor)
    // Input holding only member_id 7 gives mask 1, passes the check, and reaches the constructor
    // with shareMode null.
    return PropertyTeamShareGrantRequest(bitMask = bitMask, memberId = localMemberId, shareMode = localShareMode)
  }
}
