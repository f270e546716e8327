/*
 * Converts TeamLeadAssignRequest to and from a single required Long element, member_id. serialize
 * always writes it, and deserialize reads it while tracking its presence in a one-bit mask.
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
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object TeamLeadAssignRequestSerializer : GeneratedSerializer<TeamLeadAssignRequest> {
  private val serialFormat: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.TeamLeadAssignRequest", this, 1).apply {
    addElement("member_id", false)
  }

  override val descriptor: SerialDescriptor
    get() = serialFormat

  /**
   * There is no default check here: memberId is written every time, because the element is
   * registered as not optional.
   */
  override fun serialize(encoder: Encoder, value: TeamLeadAssignRequest) {
    val target = encoder.beginStructure(serialFormat)
    target.encodeLongElement(serialFormat, 0, value.memberId)
    target.endStructure(serialFormat)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer)

  /**
   * memberId starts at 0L, so input without member_id leaves it at 0 with bitMask0 also 0. Input
   * of {"member_id": 42} gives memberId 42 and bitMask0 1.
   */
  override fun deserialize(decoder: Decoder): TeamLeadAssignRequest {
    val composite = decoder.beginStructure(serialFormat)
    var flag = true
    var bitMask0 = 0
    var memberId = 0L
    while (flag) {
      when (val index = composite.decodeElementIndex(serialFormat)) {
        -1 -> flag = false
        0 -> {
          memberId = composite.decodeLongElement(serialFormat, 0)
          bitMask0 = bitMask0 or 0b1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(serialFormat)
    // Unlike the other builders in these serializers, this call passes the value before the mask.
    return TeamLeadAssignRequest(memberId, bitMask0)
  }
}
