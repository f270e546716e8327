/*
 * Converts ContractTimelineData to and from a structured format as a single element, items.
 * Encoding writes items only when the format asks for defaults or the list is not empty. Decoding
 * loops over the element indices the decoder reports and fills a local that starts at the empty
 * default. It records what arrived in a bit mask, which goes to the constructor as seen1. The list
 * serializer comes from ContractTimelineData.childSerializers at position 0.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ContractTimelineDataSerializer : GeneratedSerializer<ContractTimelineData> {
  override val descriptor: SerialDescriptor

  init {
    val classSerial = PluginGeneratedSerialDescriptor(serialName =
        "ir.ellezo.mobile.core.network.ContractTimelineData", generatedSerializer =
        ContractTimelineDataSerializer, elementsCount = 1)
    // isOptional = true lets input omit items, so the decoder may report -1 without ever reporting
    // index 0.
    classSerial.addElement(name = "items", isOptional = true)
    descriptor = classSerial
  }

  override fun serialize(encoder: Encoder, value: ContractTimelineData) {
    val compositeOutput = encoder.beginStructure(descriptor)
    val shouldEncodeItems = compositeOutput.shouldEncodeElementDefault(descriptor, 0)
    val childSerializers=ContractTimelineData.childSerializers
    // The first let passes the value through unchanged. The second compares against the empty
    // default, so a list holding any item is always written.
    val itemsNotDefault = value.items.let      {
      it
    }
    .let      {
      it != emptyList<ContractTimelineItemDto>()
    }
    // With defaults off and an empty list, nothing is written and the output structure has no
    // elements.
    if (shouldEncodeItems || itemsNotDefault) {
      compositeOutput.encodeSerializableElement(descriptor, 0, childSerializers[0] as KSerializer<List<ContractTimelineItemDto>>, value.items)
    }

    compositeOutput.endStructure(descriptor)
  }

  /**
   * Returns one serializer, matching the single descriptor element at index 0.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val childSerializers=ContractTimelineData.childSerializers
    return arrayOf<KSerializer<*>>(childSerializers[0])
  }

  override fun deserialize(decoder: Decoder): ContractTimelineData {
    val serialDecoder = decoder.beginStructure(descriptor)
    val childSerializers=ContractTimelineData.childSerializers
    var reading = true
    // Bit 0x1 set means items came from input. It stays 0 when input has no items key.
    var seenMask = 0
    var items = emptyList<ContractTimelineItemDto>()
    while(reading) {
      when(val elementIndex = serialDecoder.decodeElementIndex(descriptor)) {
        0-> {
            // The current items value is passed as the previous value, so a format that merges
            // repeated keys can build on it.
            items = serialDecoder.decodeSerializableElement(descriptor, 0, childSerializers[0], items) as List<ContractTimelineItemDto>
            seenMask = seenMask or 0x1
          }
        -1-> {
            reading = false
          }
        else->throw UnknownFieldException(elementIndex)
      }
    }
    serialDecoder.endStructure(descriptor)
    // An absent items leaves the empty list and mask 0.
    return ContractTimelineData(seen1 = seenMask, items = items)
  }

  /**
   * ContractTimelineData takes no type parameters, so the array is empty.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
