/*
 * Converts a team leads payload, a list of leads plus an integer count, to and from a two-element
 * keyed structure. Unless the format encodes defaults, serialize writes the list only when it is
 * non-empty and the count only when it is nonzero. deserialize starts from null and 0, so omitted
 * elements read back as an empty list and 0. The lead list serializer is index 0 of the payload's
 * companion childSerializers, and all three methods use it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@InternalSerializationApi
public object TeamLeadsPayloadSerializer : GeneratedSerializer<TeamLeadsPayload> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.TeamLeadsPayload", this, 2).apply {
    addElement("leads", true)
    addElement("count", true)
  }

  public override fun serialize(encoder: Encoder, `value`: TeamLeadsPayload) {
    val compositeOutput = encoder.beginStructure(descriptor)
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.leads != emptyList<Any>()) {
      compositeOutput.encodeSerializableElement(descriptor, 0, TeamLeadsPayload.childSerializers[0],
          value.leads)
    }
    // count is stored independently of the list. For two leads and a count of 0, the output holds
    // the leads but no count.
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.count != 0) {
      compositeOutput.encodeIntElement(descriptor, 1, value.count)
    }
    compositeOutput.endStructure(descriptor)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    val childSerializers = TeamLeadsPayload.childSerializers
    return arrayOf(childSerializers[0], IntSerializer)
  }

  public override fun deserialize(decoder: Decoder): TeamLeadsPayload {
    val compositeInput = decoder.beginStructure(descriptor)
    val childSerializers = TeamLeadsPayload.childSerializers
    var leads: List<TeamLeadDto>? = null
    var count: Int = 0
    var shouldContinue = true
    loop@ while (shouldContinue) {
      val decodedIndex = compositeInput.decodeElementIndex(descriptor)
      when (decodedIndex) {
        -1 -> shouldContinue = false
        // The cast is unchecked because childSerializers holds KSerializer<*>. leads is passed
        // back as previousValue for formats that merge a repeated key.
        0 -> leads =
            compositeInput.decodeSerializableElement(descriptor, 0, childSerializers[0], leads) as List<TeamLeadDto>?
        1 -> count = compositeInput.decodeIntElement(descriptor, 1)
        else -> throw UnknownFieldException(decodedIndex)
      }
    }
    compositeInput.endStructure(descriptor)
    return TeamLeadsPayload(leads = leads ?: emptyList(), count = count)
  }
}
