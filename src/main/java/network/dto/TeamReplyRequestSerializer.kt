/*
 * Encodes and decodes TeamReplyRequest as a structure with one element, body, at index 0.
 * serialize writes body directly as a string. deserialize loops over the indices it is given,
 * stores body and sets bit 0x1 when it appears, then passes both the value and the mask to the
 * constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object TeamReplyRequestSerializer : GeneratedSerializer<TeamReplyRequest> {
  override val descriptor: SerialDescriptor
  init {
    val v0 = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.TeamReplyRequest",
        this, 1)
    // false marks body as not optional in the descriptor, unlike the elements of a descriptor
    // built with true.
    v0.addElement("body", false)
    descriptor = v0
  }

  override fun serialize(encoder: Encoder, `value`: TeamReplyRequest) {
    val ud = `value`
    val composite = encoder.beginStructure(descriptor)
    // No null check is done here because encodeStringElement takes a non-null String.
    composite.encodeStringElement(descriptor, 0, ud.body)
    composite.endStructure(descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

  override fun deserialize(decoder: Decoder): TeamReplyRequest {
    val composite = decoder.beginStructure(descriptor)
    var local0: String? = null
    var bitMask0 = 0
    var end = false
    while(!end) {
      val index = composite.decodeElementIndex(descriptor)
      when(index) {
        -1 -> end = true
        0 -> {
          local0 = composite.decodeStringElement(descriptor, index)
          bitMask0 = bitMask0 or 0x1
        }

        else -> throw UnknownFieldException(index)
      }
    }

    composite.endStructure(descriptor)
    // If body never appeared in the input, local0 is still null and bitMask0 is 0 when both reach
    // the constructor.
    return TeamReplyRequest(body=local0, bitMask0=bitMask0)
  }
}
