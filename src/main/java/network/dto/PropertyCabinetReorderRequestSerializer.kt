/*
 * Converts PropertyCabinetReorderRequest to and from a one-element structure whose only element,
 * cabinet_ids, is a required list of Long values. serialize always writes the list. deserialize
 * reads it while setting a presence bit, then hands both to the request's mask constructor.
 * childSerializers exposes the list serializer for the descriptor's single element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object PropertyCabinetReorderRequestSerializer : GeneratedSerializer<PropertyCabinetReorderRequest> {
  /**
   * There is a single element at index 0 and it is not optional, so it is written even when the
   * list is empty.
   */
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.PropertyCabinetReorderRequest", this, 1).apply {
      addElement("cabinet_ids", isOptional = false)
  }

  public override fun serialize(encoder: Encoder, `value`: PropertyCabinetReorderRequest) {
    val descriptor = PropertyCabinetReorderRequestSerializer.descriptor
    val output = encoder.beginStructure(descriptor)
    // The list is written whole, in its own order. No sorting or deduplication happens here, so
    // [3, 1, 3] goes out as [3, 1, 3].
    output.encodeSerializableElement(descriptor, index = 0, serializer = ListSerializer(Long.serializer()),
        value = value.cabinetIds)
    output.endStructure(descriptor)
  }

  public override fun deserialize(decoder: Decoder): PropertyCabinetReorderRequest {
    val input = decoder.beginStructure(descriptor)
  
    var bitField0 = 0
    var value0: List<Long>? = null
    loop@while (true) {
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        0 -> {
          bitField0 = bitField0 or 1
          value0 = input.decodeSerializableElement(descriptor, index = 0,
              deserializer = ListSerializer(Long.serializer()), previousValue = value0)
        }
        -1 -> break@loop
        else -> throw UnknownFieldException(index)
      }
    }
  
    input.endStructure(descriptor)
    // When cabinet_ids is absent, the loop ends with bitField0 = 0 and value0 = null. When it is
    // present, bitField0 is 1.
    return PropertyCabinetReorderRequest(bitField0 = bitField0, cabinetIds = value0)
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ListSerializer(Long.serializer()))

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
