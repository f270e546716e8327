/*
 * Converts AgencyMemberPerformanceDto to and from any kotlinx.serialization format through a
 * hand-written GeneratedSerializer. The descriptor declares seven optional elements in a fixed
 * order. deserialize accepts them in any order, sets one mask bit per element it reads, and passes
 * the mask with the values to the DTO's seen1 constructor. serialize writes an element only when
 * it differs from its default (0, or null for rank) or when the format asks for defaults. Element
 * indices, descriptor order, child serializer order and mask bits must all stay aligned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
public object AgencyMemberPerformanceDtoSerializer : GeneratedSerializer<AgencyMemberPerformanceDto> {
  override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>()

  /**
   * The serial name is a different package path from the Kotlin package. Formats that record or
   * match type names see this string, not the class name.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ir.ellezo.mobile.core.network.AgencyMemberPerformanceDto") {
    element("contacts", Int.serializer().descriptor, isOptional = true)
    element("calls", Int.serializer().descriptor, isOptional = true)
    element("visits", Int.serializer().descriptor, isOptional = true)
    element("active_deals", Int.serializer().descriptor, isOptional = true)
    element("deals_closed", Int.serializer().descriptor, isOptional = true)
    element("score_pct", Int.serializer().descriptor, isOptional = true)
    // rank is the only nullable element, so a missing key and an explicit null both end as a null
    // rank.
    element("rank", Int.serializer().nullable.descriptor, isOptional = true)
  }

  /**
   * Positions must match the descriptor elements above, index by index, with rank's entry kept
   * nullable.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      Int.serializer(),
      Int.serializer(),
      Int.serializer(),
      Int.serializer(),
      Int.serializer(),
      Int.serializer(),
      Int.serializer().nullable
  )

  override fun deserialize(decoder: Decoder): AgencyMemberPerformanceDto = decoder.decodeStructure(descriptor) {
    // Bit i is set when element i is decoded. A payload with only calls and rank gives 0x2 or 0x40
    // = 0x42.
    var bitMask0 = 0
    // These zeros are only starting values; the mask tells the constructor which ones were really
    // read.
    var contacts = 0
    var calls = 0
    var visits = 0
    var activeDeals = 0
    var dealsClosed = 0
    var scorePct = 0
    var rank: Int? = null
    while(true) {
      // Any index outside 0–6 throws UnknownFieldException, which ends decoding.
      when(val index = decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          contacts = decodeIntElement(descriptor, 0)
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          calls = decodeIntElement(descriptor, 1)
          bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          visits = decodeIntElement(descriptor, 2)
          bitMask0 = bitMask0 or 0x4
        }
        3 -> {
          activeDeals = decodeIntElement(descriptor, 3)
          bitMask0 = bitMask0 or 0x8
        }
        4 -> {
          dealsClosed = decodeIntElement(descriptor, 4)
          bitMask0 = bitMask0 or 0x10
        }
        5 -> {
          scorePct = decodeIntElement(descriptor, 5)
          bitMask0 = bitMask0 or 0x20
        }
        6 -> {
          // The current rank is passed as the previous value, so a repeated key is decoded against
          // what was already read.
          rank = decodeNullableSerializableElement(descriptor, 6, Int.serializer(), rank)
          bitMask0 = bitMask0 or 0x40
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // seen1 carries the mask, so the constructor can tell a decoded 0 from an absent element.
    AgencyMemberPerformanceDto(
      seen1 = bitMask0,
      contacts = contacts,
      calls = calls,
      visits = visits,
      activeDeals = activeDeals,
      dealsClosed = dealsClosed,
      scorePct = scorePct,
      rank = rank,
    )
  }

  override fun serialize(encoder: Encoder, `value`: AgencyMemberPerformanceDto): Unit = encoder.encodeStructure(descriptor) {
    // With default encoding off, a value of 0 is left out. So after a round trip, an explicit 0
    // and a missing key arrive the same way.
    if(shouldEncodeElementDefault(descriptor, 0) || value.contacts != 0) {
      encodeIntElement(descriptor, 0, value.contacts)
    }
    if(shouldEncodeElementDefault(descriptor, 1) || value.calls != 0) {
      encodeIntElement(descriptor, 1, value.calls)
    }
    if(shouldEncodeElementDefault(descriptor, 2) || value.visits != 0) {
      encodeIntElement(descriptor, 2, value.visits)
    }
    if(shouldEncodeElementDefault(descriptor, 3) || value.activeDeals != 0) {
      encodeIntElement(descriptor, 3, value.activeDeals)
    }
    if(shouldEncodeElementDefault(descriptor, 4) || value.dealsClosed != 0) {
      encodeIntElement(descriptor, 4, value.dealsClosed)
    }
    if(shouldEncodeElementDefault(descriptor, 5) || value.scorePct != 0) {
      encodeIntElement(descriptor, 5, value.scorePct)
    }
    // A null rank is omitted unless defaults are requested, in which case an explicit null is
    // written.
    if(shouldEncodeElementDefault(descriptor, 6) || value.rank != null) {
      encodeNullableSerializableElement(descriptor, 6, Int.serializer(), value.rank)
    }
  }
}
