/*
 * Converts DealFinancePayoutDto to and from a structure of five optional elements: two strings, an
 * Int count and two Long totals. serialize omits each element equal to its default unless the
 * format asks for defaults, so an all-default payout may encode as an empty object. deserialize
 * reads elements in input order, sets one mask bit per element read, and passes the mask and
 * values to the class's mask constructor, which supplies defaults for unset bits. The descriptor
 * order fixes the indices and mask bits that every method shares.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
/** Serializer for [DealFinancePayoutDto]. */
object DealFinancePayoutDtoSerializer : GeneratedSerializer<DealFinancePayoutDto> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DealFinancePayoutDto", this, 5).apply {
        addElement("status", true)
        addElement("label", true)
        addElement("count", true)
        addElement("amount", true)
        addElement("received", true)
      }

  /**
   * Index i must match descriptor element i: two strings, then an Int, then two Longs; none of
   * them is nullable.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer,
      StringSerializer,
      IntSerializer,
      LongSerializer,
      LongSerializer,
  )

  override fun serialize(encoder: Encoder, value: DealFinancePayoutDto) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.status != "") {
      output.encodeStringElement(descriptor, 0, value.status)
    }
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.label != "") {
      output.encodeStringElement(descriptor, 1, value.label)
    }
    // A count of 0 is dropped; a count of 2 is written as count.
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.count != 0) {
      output.encodeIntElement(descriptor, 2, value.count)
    }
    // Both Long totals use 0L as their default, so a zero amount or received never reaches the
    // output unless defaults are forced.
    if (output.shouldEncodeElementDefault(descriptor, 3) || value.amount != 0L) {
      output.encodeLongElement(descriptor, 3, value.amount)
    }
    if (output.shouldEncodeElementDefault(descriptor, 4) || value.received != 0L) {
      output.encodeLongElement(descriptor, 4, value.received)
    }
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): DealFinancePayoutDto {
    val descriptor = descriptor
    val input = decoder.beginStructure(descriptor)
    var mask0 = 0
    // The strings stay null until read and the numbers start at 0, so only the mask separates a
    // zero that was read from an absent one; for example, input with only amount present gives a
    // mask of 8.
    var status: String? = null
    var label: String? = null
    var count = 0
    var amount: Long = 0
    var received: Long = 0
    var done = false
    while (!done) {
      when (val index = input.decodeElementIndex(descriptor)) {
        0 -> { status = input.decodeStringElement(descriptor, 0); mask0 = mask0 or 1 }
        1 -> { label = input.decodeStringElement(descriptor, 1); mask0 = mask0 or 2 }
        2 -> { count = input.decodeIntElement(descriptor, 2); mask0 = mask0 or 4 }
        3 -> { amount = input.decodeLongElement(descriptor, 3); mask0 = mask0 or 8 }
        4 -> { received = input.decodeLongElement(descriptor, 4); mask0 = mask0 or 16 }
        -1 -> done = true
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    return DealFinancePayoutDto(mask0, status, label, count, amount, received)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

}
