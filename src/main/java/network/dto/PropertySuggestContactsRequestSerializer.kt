/*
 * Converts PropertySuggestContactsRequest to and from a two-element structure: a list of customer
 * ids and an optional note. The list serializer comes from the class's childSerializers, so both
 * share it. serialize always writes the id list but writes the note only when it is non-null or
 * the format requests defaults. deserialize reads elements in input order, marks each one seen in
 * a bit mask, and passes the mask and values to the class's mask constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
/** Serializer for [PropertySuggestContactsRequest]. */
object PropertySuggestContactsRequestSerializer : GeneratedSerializer<PropertySuggestContactsRequest> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.PropertySuggestContactsRequest", this, 2).apply {
        // customer_ids is registered as not optional, unlike note, which may be absent from the
        // input.
        addElement("customer_ids", false)
        addElement("note", true)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      PropertySuggestContactsRequest.childSerializers[0],
      StringSerializer.nullable,
  )

  override fun serialize(encoder: Encoder, value: PropertySuggestContactsRequest) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    val c = PropertySuggestContactsRequest.childSerializers
    // There is no default check here, so the id list is written every time, even when it is empty.
    output.encodeSerializableElement(descriptor, 0, c[0], value.customerIds)
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.note != null) {
      output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.note)
    }
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): PropertySuggestContactsRequest {
    val descriptor = descriptor
    val input = decoder.beginStructure(descriptor)
    val c = PropertySuggestContactsRequest.childSerializers
    var mask0 = 0
    // Held as null until read; if the input lacks customer_ids, bit 1 stays clear and null reaches
    // the constructor.
    var customerIds: List<String>? = null
    var note: String? = null
    var done = false
    while (!done) {
      when (val index = input.decodeElementIndex(descriptor)) {
        // The shared serializer is typed loosely, so the result is cast back to a list of strings.
        0 -> { customerIds = input.decodeSerializableElement(descriptor, 0, c[0], customerIds) as List<String>?; mask0 = mask0 or 1 }
        1 -> { note = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, note); mask0 = mask0 or 2 }
        -1 -> done = true
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // The argument order here is mask, customerIds, note, matching the declared element order.
    return PropertySuggestContactsRequest(mask0, customerIds, note)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

}
