/*
 * Encodes and decodes a contract-creation request with two elements: a required contract_type
 * string and an optional, nullable deal_id. serialize always writes contract_type, and writes
 * deal_id only when it is non-null or the format asks for defaults. deserialize takes elements in
 * whatever order the decoder reports them and records each one in a bit mask. It passes the mask
 * and the raw values to the request's mask constructor, which decides what a missing element
 * means. The descriptor's element order fixes the indexes used by every method here.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
// The serialization runtime's plugin-support classes are used directly here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ContractCreateRequestSerializer : GeneratedSerializer<ContractCreateRequest> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ContractCreateRequest",
      ContractCreateRequestSerializer, 2).apply {
    addElement("contract_type", false)
    addElement("deal_id", true)
  }

  override fun serialize(encoder: Encoder, value: ContractCreateRequest) {
    encoder.beginStructure(descriptor).run {
      encodeStringElement(descriptor, 0, value.contractType)
      // With dealId = 42 the element is written; with dealId = null it is left out unless defaults
      // are forced, and then it is written as an explicit null.
      if (shouldEncodeElementDefault(descriptor, 1) || value.dealId != null)
          encodeNullableSerializableElement(descriptor, 1, Long.serializer(), value.dealId)
      endStructure(descriptor)
    }
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
      Long.serializer().nullable)

  override fun deserialize(decoder: Decoder): ContractCreateRequest {
    val input = decoder.beginStructure(descriptor)
    var contractType: String? = null
    // seen1 tells the constructor which elements arrived: input with only contract_type leaves it
    // at 1, and input with both leaves it at 3.
    var dealId: Long? = null; var seen1 = 0
    var more1 = true
    while (more1) {
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        DECODE_DONE -> more1 = false
        0 -> {
          contractType = input.decodeStringElement(descriptor = descriptor, index = 0)
          seen1 = seen1 or 1
        }
        1 -> {
          dealId = input.decodeNullableSerializableElement(descriptor = descriptor, index = 1,
              deserializer = Long.serializer(), previousValue = dealId)
          seen1 = seen1 or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    return ContractCreateRequest(seen1 = seen1.toInt(), contractType = contractType, dealId = dealId)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
