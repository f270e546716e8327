/*
 * Serializes a deal-journey card: headline, subline, stage kind, a staleness flag, a primary call
 * to action, a list of secondary items and a contract-creation path, each optional. serialize
 * writes an element only when it differs from its default (empty string, false, a no-argument
 * DealJourneyCtaDto, empty list) or the format asks for defaults, so compact output drops
 * untouched fields. deserialize loops over element indexes, sets one mask bit per element read,
 * and hands the values and the mask to DealJourneyData's mask constructor. The list serializer
 * comes from slot 5 of DealJourneyData.childSerializers, so all three methods must agree on index
 * order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
// The serialization runtime's plugin-support classes are used directly here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object DealJourneyDataSerializer : GeneratedSerializer<DealJourneyData> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DealJourneyData",
      DealJourneyDataSerializer, 7).apply {
    addElement("headline", true)
    addElement("subline", true)
    addElement("stage_kind", true)
    addElement("is_stale", true)
    addElement("primary", true)
    addElement("secondary", true)
    addElement("create_contract_path", true)
  }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, value: DealJourneyData) {
    encoder.beginStructure(descriptor).run {
      val default = DealJourneyData.Companion
      if (shouldEncodeElementDefault(descriptor, 0) || value.headline != "")
          encodeStringElement(descriptor, 0, value.headline)
      if (shouldEncodeElementDefault(descriptor, 1) || value.subline != "")
          encodeStringElement(descriptor, 1, value.subline)
      if (shouldEncodeElementDefault(descriptor, 2) || value.stageKind != "")
          encodeStringElement(descriptor, 2, value.stageKind)
      if (shouldEncodeElementDefault(descriptor, 3) || value.isStale) encodeBooleanElement(descriptor,
          3, value.isStale)
      // The primary CTA is compared by equals with a freshly built DealJourneyCtaDto(), so a value
      // equal to the no-argument instance is skipped.
      if (shouldEncodeElementDefault(descriptor, 4) || value.primary != DealJourneyCtaDto())
          encodeSerializableElement(descriptor, 4, DealJourneyCtaDto.serializer(), value.primary)
      // An empty list equals emptyList() and is skipped; a list with any item is written through
      // the shared list serializer.
      if (shouldEncodeElementDefault(descriptor, 5) || value.secondary !=
          emptyList<DealJourneySecondaryDto>()) encodeSerializableElement(descriptor, 5,
          DealJourneyData.childSerializers[5] as KSerializer<List<DealJourneySecondaryDto>>, value.secondary)
      if (shouldEncodeElementDefault(descriptor, 6) || value.createContractPath != "")
          encodeStringElement(descriptor, 6, value.createContractPath)
      endStructure(descriptor)
    }
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    // Taking slot 5 from the shared table keeps childSerializers() and both directions on the same
    // list serializer; the !! requires that slot to be filled.
    val kSerializerArr = DealJourneyData.childSerializers
    return arrayOf(String.serializer(), String.serializer(), String.serializer(),
        Boolean.serializer(), DealJourneyCtaDto.serializer(), kSerializerArr[5]!!,
        String.serializer())
  }

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): DealJourneyData {
    val input = decoder.beginStructure(descriptor)
    val kSerializerArr = DealJourneyData.childSerializers
    var headline: String? = null
    var subline: String? = null
    var stageKind: String? = null
    // isStale starts at false, which is also its default, so the value is already correct when the
    // element never arrives.
    var isStale: Boolean = false
    var primary: DealJourneyCtaDto? = null
    var secondary: List<DealJourneySecondaryDto>? = null
    // For input carrying only headline and is_stale, seen ends as 1 or 8 = 9, and the constructor
    // fills in the other five defaults.
    var createContractPath: String? = null; var seen = 0
    var more = true
    while (more) {
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        DECODE_DONE -> more = false
        0 -> {
          headline = input.decodeStringElement(descriptor = descriptor, index = 0)
          seen = seen or 1
        }
        1 -> {
          subline = input.decodeStringElement(descriptor = descriptor, index = 1)
          seen = seen.or(2)
        }
        2 -> {
          stageKind = input.decodeStringElement(descriptor = descriptor, index = 2)
          seen = seen.or(4)
        }
        3 -> {
          isStale = input.decodeBooleanElement(descriptor = descriptor, index = 3)
          seen = seen.or(8)
        }
        4 -> {
          primary = input.decodeSerializableElement(descriptor = descriptor, index = 4,
              deserializer = DealJourneyCtaDto.serializer(), previousValue = primary)
          seen = seen.or(16)
        }
        5 -> {
          secondary = input.decodeSerializableElement(descriptor = descriptor, index = 5,
              deserializer = kSerializerArr[5]!! as KSerializer<List<DealJourneySecondaryDto>>,
              previousValue = secondary)
          seen = seen.or(32)
        }
        6 -> {
          createContractPath = input.decodeStringElement(descriptor = descriptor, index = 6)
          seen = seen.or(64)
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // The mask, not the null holders, tells the constructor which elements to take from input and
    // which to default.
    return DealJourneyData(seen = seen, headline = headline, subline = subline,
        stageKind = stageKind, isStale = isStale, primary = primary, secondary = secondary,
        createContractPath = createContractPath)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
