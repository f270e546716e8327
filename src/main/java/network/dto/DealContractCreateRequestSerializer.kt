/*
 * Serializes DealContractCreateRequest as a one-element structure holding an optional, nullable
 * contract_type string. serialize leaves the element out when it is null, unless the format
 * encodes defaults. deserialize sets bit 1 of seen when the element is read, even if the value
 * read is null. It then passes that mask with the value to the class constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable

public object DealContractCreateRequestSerializer :
    GeneratedSerializer<DealContractCreateRequest> {
  public override val descriptor: SerialDescriptor

  init {
    val pluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DealContractCreateRequest",
        DealContractCreateRequestSerializer, 1)
    // contract_type is optional, so an empty object decodes with seen = 0.
    pluginGeneratedSerialDescriptor.addElement("contract_type", true)
    this.descriptor = pluginGeneratedSerialDescriptor
  }

  public override fun serialize(encoder: Encoder, `value`: DealContractCreateRequest) {
    val output = encoder.beginStructure(descriptor)
    // A null contract type is the default and is skipped; any non-null string is written through
    // the nullable element path.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.contractType != null) {
      output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.contractType)
    }
    output.endStructure(descriptor)
  }

  /**
   * The nullable wrapper lets the element carry an explicit null.
   */
  public override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(StringSerializer.nullable)

  public override fun deserialize(decoder: Decoder): DealContractCreateRequest {
    var contractType: String? = null
    var seen: Int = 0
    var decoding: Boolean = true
    val input = decoder.beginStructure(descriptor)
    while (decoding) {
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> decoding = false
        0 -> {
          // Plain assignment is enough because there is a single element; bit 1 records that
          // contract_type appeared, null or not.
          contractType = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, contractType) as String?
          seen = 1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // The mask tells the constructor whether contract_type was absent (seen = 0) or present (seen
    // = 1).
    return DealContractCreateRequest(seen, contractType)
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> =
      emptyArray<KSerializer<*>>()
}
