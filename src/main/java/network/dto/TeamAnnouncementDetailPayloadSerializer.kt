/*
 * Converts TeamAnnouncementDetailPayload, a wrapper around one nullable announcement, to and from
 * an encoded structure, and delegates the announcement itself to TeamAnnouncementDtoSerializer.
 * serialize omits the element when it is null, unless the encoder asks for defaults. deserialize
 * reads the element if present, records that in a one-bit mask and passes the mask and value to
 * the payload's seen-taking constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
object TeamAnnouncementDetailPayloadSerializer : GeneratedSerializer<TeamAnnouncementDetailPayload> {
  override fun serialize(encoder: Encoder, value: TeamAnnouncementDetailPayload) {
    value as TeamAnnouncementDetailPayload
    val output = encoder.beginStructure(descriptor)
    // A null announcement produces an empty structure when defaults are not requested.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.announcement != null) output.encodeNullableSerializableElement(descriptor, 0, TeamAnnouncementDtoSerializer, value.announcement)
    output.endStructure(descriptor)
  }

  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.TeamAnnouncementDetailPayload", this, 1).apply {
      addElement("announcement", true)
    }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  override fun childSerializers(): Array<KSerializer<*>> {
    // The nullable wrapper tells formats that announcement accepts an explicit null.
    return arrayOf<KSerializer<*>>(TeamAnnouncementDtoSerializer.nullable)
  }

  override fun deserialize(decoder: Decoder): TeamAnnouncementDetailPayload {
    val input: CompositeDecoder
    // one bit per element that was present in the input
    var seen = 0
    var announcement: TeamAnnouncementDto? = null
    input = decoder.beginStructure(descriptor)
    var done = false
    while (!done) {
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> done = true
        0 -> {
          // An explicit null in the input yields null with seen = 1, while a missing key leaves
          // seen = 0, so only the mask tells the two cases apart.
          announcement = input.decodeNullableSerializableElement(descriptor, 0, TeamAnnouncementDtoSerializer, announcement) as TeamAnnouncementDto?
          seen = seen or 1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    return TeamAnnouncementDetailPayload(seen, announcement)
  }

}
