/*
 * Converts AgencyAdvisorActionRequest to and from any kotlinx.serialization format as a
 * two-element structure: a required string action and an optional nullable string role. The
 * descriptor fixes the element names and indices. serialize writes elements by those indices, and
 * deserialize reads them back in any order while recording in a bit mask which ones arrived.
 * childSerializers lists the element serializers in the same index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object AgencyAdvisorActionRequestSerializer : GeneratedSerializer<AgencyAdvisorActionRequest> {
  /**
   * The element count 2 must match the addElement calls below. Index 0 is action and index 1 is
   * role, and every other method in this object relies on those indices.
   */
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.AgencyAdvisorActionRequest", this, 2).apply {
      addElement("action", isOptional = false)
      addElement("role", isOptional = true)
  }

  public override fun serialize(encoder: Encoder, `value`: AgencyAdvisorActionRequest) {
    val descriptor = AgencyAdvisorActionRequestSerializer.descriptor
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, index = 0, value = value.action)
    val shouldEncodeElementDefault = output.shouldEncodeElementDefault(descriptor, index = 1)
    // role is skipped when it is null unless the format asks for default values. With Json's
    // default settings, a request with role = null writes only action.
    if (shouldEncodeElementDefault || value.role != null) {
      output.encodeNullableSerializableElement(descriptor, index = 1, serializer = String.serializer(),
          value = value.role)
    }
    output.endStructure(descriptor)
  }

  public override fun deserialize(decoder: Decoder): AgencyAdvisorActionRequest {
    val input = decoder.beginStructure(descriptor)
  
    var bitField0 = 0
    var value0: String? = null
    var value1: String? = null
    // Elements may arrive in any order. decodeElementIndex returns -1 at the end, and any index
    // outside 0..1 throws UnknownFieldException.
    loop@while (true) {
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        0 -> {
          bitField0 = bitField0 or 1
          value0 = input.decodeStringElement(descriptor, index = 0)
        }
        1 -> {
          bitField0 = bitField0 or 2
          value1 = input.decodeNullableSerializableElement(descriptor, index = 1,
              deserializer = String.serializer(), previousValue = value1)
        }
        -1 -> break@loop
        else -> throw UnknownFieldException(index)
      }
    }
  
    input.endStructure(descriptor)
    // The mask tells the constructor which elements appeared: action plus role gives 3, and action
    // alone gives 1. action stays null when the input lacks it.
    return AgencyAdvisorActionRequest(bitField0 = bitField0, action = value0, role = value1)
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(),
      String.serializer().nullable,
  )

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
