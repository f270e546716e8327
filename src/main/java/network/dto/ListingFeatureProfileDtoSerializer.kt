/*
 * Converts ListingFeatureProfileDto to and from a four-element structure: core and groups lists, a
 * has_details flag and a detail_count. The two lists use serializers taken by index from
 * ListingFeatureProfileDto.serializers and cast to KSerializer<Any?>, while the flag and count use
 * primitive encode and decode calls. serialize skips values equal to their defaults unless the
 * format asks for defaults. deserialize records which indices it read in a bit mask and passes
 * that mask first to the constructor, followed by the values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ListingFeatureProfileDtoSerializer : GeneratedSerializer<ListingFeatureProfileDto> {
  override val descriptor: SerialDescriptor = run {
      val builder = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ListingFeatureProfileDto", this, 4)
      builder.addElement("core", isOptional = true)
      builder.addElement("groups", isOptional = true)
      builder.addElement("has_details", isOptional = true)
      builder.addElement("detail_count", isOptional = true)
      builder
   }

  /**
   * Indices 0 and 1 come from the DTO's own serializers array, so the descriptor order of core
   * then groups must stay in step with that array.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
      val serializers = ListingFeatureProfileDto.serializers
      return arrayOf(serializers[0], serializers[1], Boolean.serializer(), Int.serializer())
   }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, value: ListingFeatureProfileDto) {
      val profile = value
      val output = encoder.beginStructure(descriptor)
      // Empty lists, false and 0 are defaults and are skipped unless defaults are encoded.
      if (output.shouldEncodeElementDefault(descriptor, 0) || profile.core != emptyList<Any?>()) {
         // The cast to KSerializer<Any?> lets the stored serializer accept the list value; it
         // relies on serializers[0] handling lists of ListingFeatureGroupDto.
         val coreSerializer = ListingFeatureProfileDto.serializers[0] as KSerializer<Any?>
         output.encodeSerializableElement(descriptor, 0, coreSerializer, profile.core)
      }
      // List != compares by contents, so any list with no items, whatever its implementation,
      // counts as the default and is skipped.
      if (output.shouldEncodeElementDefault(descriptor, 1) || profile.groups != emptyList<Any?>()) {
         val groupsSerializer = ListingFeatureProfileDto.serializers[1] as KSerializer<Any?>
         output.encodeSerializableElement(descriptor, 1, groupsSerializer, profile.groups)
      }
      // With defaults off, only a true value is written. A false value is left out, and because
      // deserialize starts hasDetails at false, a round trip still yields false.
      if (output.shouldEncodeElementDefault(descriptor, 2) || profile.hasDetails) {
         output.encodeBooleanElement(descriptor, 2, profile.hasDetails)
      }
      // For example, detailCount = 3 is always written, while 0 is written only when defaults are
      // encoded.
      if (output.shouldEncodeElementDefault(descriptor, 3) || profile.detailCount != 0) {
         output.encodeIntElement(descriptor, 3, profile.detailCount)
      }
      output.endStructure(descriptor)
   }

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): ListingFeatureProfileDto {
      val input = decoder.beginStructure(descriptor)
      var reading = true
      // Bit n is set once element n has been read.
      var seen = 0
      // core and groups start null, and a list absent from the input reaches the constructor as
      // null, with its bit clear in seen.
      var core = null as List<ListingFeatureGroupDto>?
      var groups = null as List<ListingFeatureGroupDto>?
      var hasDetails = false
      var detailCount = 0
      while (reading) {
         when (val i = input.decodeElementIndex(descriptor)) {
            -1 -> reading = false
            0 -> {
               // The value is decoded through the same cast serializer used in serialize, then
               // cast back to a nullable list of ListingFeatureGroupDto.
               core = input.decodeSerializableElement(
                  descriptor, i, ListingFeatureProfileDto.serializers[0] as KSerializer<Any?>, core,
               ) as List<ListingFeatureGroupDto>?
               seen = seen or 1
            }
            1 -> {
               groups = input.decodeSerializableElement(
                  descriptor, i, ListingFeatureProfileDto.serializers[1] as KSerializer<Any?>, groups,
               ) as List<ListingFeatureGroupDto>?
               seen = seen or 2
            }
            2 -> {
               hasDetails = input.decodeBooleanElement(descriptor, i)
               seen = seen or 4
            }
            3 -> {
               detailCount = input.decodeIntElement(descriptor, i)
               // Input holding only groups and detail_count ends with seen = 2 or 8 = 10.
               seen = seen or 8
            }
            else -> throw UnknownFieldException(i)
         }
      }
      input.endStructure(descriptor)
      // The mask comes first, then the values in descriptor index order.
      return ListingFeatureProfileDto(seen, core, groups, hasDetails, detailCount)
   }
}
