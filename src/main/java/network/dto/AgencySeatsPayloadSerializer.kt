/*
 * Converts an agency seats payload to and from a keyed structure with three optional elements: a
 * nullable seats summary and two lists. serialize writes an element only when it differs from its
 * default or when the format asks for defaults, so a null summary or an empty list is left out of
 * compact output. deserialize keeps each element it reads in a local, in whatever order the
 * decoder reports indices, and builds the payload once the structure ends. Absent lists become
 * empty lists. The two list serializers come from the payload's companion childSerializers, and
 * serialize, deserialize and childSerializers() all share them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@InternalSerializationApi
public object AgencySeatsPayloadSerializer : GeneratedSerializer<AgencySeatsPayload> {
  /**
   * The element order fixes the indices every method here uses: 0 is seats, 1 is members and 2 is
   * available_licenses. The true flag marks each element as optional, so input may omit any of
   * them.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.AgencySeatsPayload", this, 3).apply {
    addElement("seats", true)
    addElement("members", true)
    addElement("available_licenses", true)
  }

  public override fun serialize(encoder: Encoder, `value`: AgencySeatsPayload) {
    val compositeOutput = encoder.beginStructure(descriptor)
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.seats != null) {
      compositeOutput.encodeNullableSerializableElement(descriptor, 0,
          AgencySeatsSummaryDtoSerializer, value.seats)
    }
    // The comparison with an empty list is structural. An empty members list is skipped unless
    // shouldEncodeElementDefault is true, while a list with one member is written.
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.members != emptyList<Any>()) {
      compositeOutput.encodeSerializableElement(descriptor, 1, AgencySeatsPayload.childSerializers[1],
          value.members)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.availableLicenses !=
        emptyList<Any>()) {
      compositeOutput.encodeSerializableElement(descriptor, 2, AgencySeatsPayload.childSerializers[2],
          value.availableLicenses)
    }
    compositeOutput.endStructure(descriptor)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    val childSerializers = AgencySeatsPayload.childSerializers
    return arrayOf(AgencySeatsSummaryDtoSerializer.nullable, childSerializers[1],
        childSerializers[2])
  }

  public override fun deserialize(decoder: Decoder): AgencySeatsPayload {
    val compositeInput = decoder.beginStructure(descriptor)
    val childSerializers = AgencySeatsPayload.childSerializers
    var seats: AgencySeatsSummaryDto? = null
    var members: List<AgencyAdvisorDto>? = null
    var availableLicenses: List<AgencyAvailableLicenseDto>? = null
    var shouldContinue = true
    loop@ while (shouldContinue) {
      val decodedIndex = compositeInput.decodeElementIndex(descriptor)
      when (decodedIndex) {
        -1 -> shouldContinue = false
        0 -> seats = compositeInput.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = 0,
            deserializer = AgencySeatsSummaryDtoSerializer,
            previousValue = seats)
        // The cast is needed because childSerializers holds KSerializer<*>. Passing members as
        // previousValue hands the format the list already read if the key appears again.
        1 -> members = compositeInput.decodeSerializableElement(descriptor, 1, childSerializers[1],
            members) as List<AgencyAdvisorDto>?
        2 -> availableLicenses = compositeInput.decodeSerializableElement(descriptor, 2,
            childSerializers[2], availableLicenses) as List<AgencyAvailableLicenseDto>?
        else -> throw UnknownFieldException(decodedIndex)
      }
    }
    compositeInput.endStructure(descriptor)
    return AgencySeatsPayload(
        seats = seats,
        members = members ?: emptyList(),
        availableLicenses = availableLicenses ?: emptyList()
        )
  }
}
