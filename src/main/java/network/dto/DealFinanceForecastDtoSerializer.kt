/*
 * Converts a deal finance forecast, made of one count and three long totals, to and from a
 * four-element keyed structure. serialize skips any element equal to zero unless the format
 * encodes defaults. deserialize starts each local at zero, so a skipped element reads back as zero
 * and a round trip keeps every value. All four elements are primitives, so both methods use the
 * int and long element calls directly. childSerializers() only reports their types in index order.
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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@InternalSerializationApi
public object DealFinanceForecastDtoSerializer : GeneratedSerializer<DealFinanceForecastDto> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DealFinanceForecastDto", this, 4).apply {
    addElement("active_count", true)
    addElement("weighted_volume", true)
    addElement("weighted_commission", true)
    addElement("weighted_advisor", true)
  }

  public override fun serialize(encoder: Encoder, `value`: DealFinanceForecastDto) {
    val compositeOutput = encoder.beginStructure(descriptor)
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.activeCount != 0) {
      compositeOutput.encodeIntElement(descriptor, 0, value.activeCount)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.weightedVolume != 0L) {
      compositeOutput.encodeLongElement(descriptor, 1, value.weightedVolume)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.weightedCommission != 0L) {
      compositeOutput.encodeLongElement(descriptor, 2, value.weightedCommission)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || value.weightedAdvisor != 0L) {
      compositeOutput.encodeLongElement(descriptor, 3, value.weightedAdvisor)
    }
    compositeOutput.endStructure(descriptor)
  }

  /**
   * The order must match descriptor indices 0 to 3: one Int followed by three Longs.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer, LongSerializer,
      LongSerializer, LongSerializer)

  public override fun deserialize(decoder: Decoder): DealFinanceForecastDto {
    val compositeInput = decoder.beginStructure(descriptor)
    var activeCount: Int = 0
    var weightedVolume: Long = 0L
    var weightedCommission: Long = 0L
    var weightedAdvisor: Long = 0L
    var shouldContinue = true
    // The loop reads indices until the decoder returns -1. An index beyond 3 throws
    // UnknownFieldException, and a repeated index overwrites the earlier value.
    loop@ while (shouldContinue) {
      val decodedIndex = compositeInput.decodeElementIndex(descriptor)
      when (decodedIndex) {
        -1 -> shouldContinue = false
        0 -> activeCount = compositeInput.decodeIntElement(descriptor, 0)
        1 -> weightedVolume = compositeInput.decodeLongElement(descriptor, 1)
        2 -> weightedCommission = compositeInput.decodeLongElement(descriptor, 2)
        3 -> weightedAdvisor = compositeInput.decodeLongElement(descriptor, 3)
        else -> throw UnknownFieldException(decodedIndex)
      }
    }
    compositeInput.endStructure(descriptor)
    // The values come straight from the locals. For input holding only active_count 3, the three
    // weighted totals stay at their starting 0L.
    return DealFinanceForecastDto(
        0xf, activeCount,
        weightedVolume,
        weightedCommission,
        weightedAdvisor
        )
  }
}
