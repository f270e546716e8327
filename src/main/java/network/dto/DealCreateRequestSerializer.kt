/*
 * Converts DealCreateRequest to and from a structure of thirteen named elements, with snake_case
 * wire names such as customer_id fixed in the descriptor built once when the object initializes.
 * serialize writes elements in index order and drops each optional one that equals its default,
 * unless the format asks for defaults. deserialize accepts elements in any order, records each one
 * it sees in a bit mask, and fills unseen ones with defaults. Element index, wire name, child
 * serializer and mask bit must stay aligned across descriptor, serialize, childSerializers and
 * deserialize.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

public object DealCreateRequestSerializer : GeneratedSerializer<DealCreateRequest> {
  override public val descriptor: SerialDescriptor

  init {
    // Thirteen is the element count. Indexes 0 to 12 are assigned in the order of the addElement
    // calls, so reordering these calls renumbers every index used below.
    val serialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DealCreateRequest", this, 13)
    // Only customer_id is marked non-optional, so it is the one element whose absence makes
    // decoding fail.
    serialDescriptor.addElement("customer_id", false)
    serialDescriptor.addElement("title", true)
    serialDescriptor.addElement("stage", true)
    serialDescriptor.addElement("amount", true)
    serialDescriptor.addElement("property_id", true)
    serialDescriptor.addElement("listing_token", true)
    serialDescriptor.addElement("notes", true)
    serialDescriptor.addElement("commission_rate", true)
    serialDescriptor.addElement("expected_close_date", true)
    serialDescriptor.addElement("probability", true)
    serialDescriptor.addElement("next_action_type", true)
    serialDescriptor.addElement("next_action_at", true)
    serialDescriptor.addElement("next_action_note", true)
    descriptor = serialDescriptor
  }

  override public fun serialize(encoder: Encoder, `value`: DealCreateRequest) {
    val compositeOutput = encoder.beginStructure(descriptor)
    // customer_id is written unconditionally because it has no default to compare against.
    compositeOutput.encodeLongElement(descriptor, 0, value.customerId)
    // An element is skipped only when it equals its default and shouldEncodeElementDefault returns
    // false. For example, an empty title is omitted by a format that omits defaults, while a title
    // of "Offer A" is always written.
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.title != "") {
      compositeOutput.encodeStringElement(descriptor, 1, value.title)
    }
    // This comparison must use the same literal that deserialize substitutes for a missing stage;
    // otherwise an omitted stage would decode to a different value.
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.stage != "سرنخ") {
      compositeOutput.encodeStringElement(descriptor, 2, value.stage)
    }
    // Nullable optionals default to null, so a null amount is omitted, and any non-null value,
    // including 0, goes through the nullable LongSerializer path.
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || value.amount != null) {
      compositeOutput.encodeNullableSerializableElement(descriptor, 3, LongSerializer,
          value.amount)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 4) || value.propertyId != null) {
      compositeOutput.encodeNullableSerializableElement(descriptor, 4, LongSerializer,
          value.propertyId)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 5) || value.listingToken != null) {
      compositeOutput.encodeNullableSerializableElement(descriptor, 5, StringSerializer,
          value.listingToken)
    }
    // notes is a non-null String with an empty default, so it uses the plain string encoder rather
    // than the nullable path its neighbours use.
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 6) || value.notes != "") {
      compositeOutput.encodeStringElement(descriptor, 6, value.notes)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 7) || value.commissionRate != null) {
      compositeOutput.encodeNullableSerializableElement(descriptor, 7, DoubleSerializer,
          value.commissionRate)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 8) || value.expectedCloseDate !=
            null) {
      compositeOutput.encodeNullableSerializableElement(descriptor, 8, StringSerializer,
          value.expectedCloseDate)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 9) || value.probability != null) {
      compositeOutput.encodeNullableSerializableElement(descriptor, 9, IntSerializer,
          value.probability)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 10) || value.nextActionType != null)
            {
      compositeOutput.encodeNullableSerializableElement(descriptor, 10, StringSerializer,
          value.nextActionType)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 11) || value.nextActionAt != null) {
      compositeOutput.encodeNullableSerializableElement(descriptor, 11, StringSerializer,
          value.nextActionAt)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 12) || value.nextActionNote != null)
            {
      compositeOutput.encodeNullableSerializableElement(descriptor, 12, StringSerializer,
          value.nextActionNote)
    }
    // endStructure closes the element list opened by beginStructure; the two calls must pair for
    // the output to be complete.
    compositeOutput.endStructure(descriptor)
  }

  /**
   * Lists serializers by element index, with .nullable exactly where the property is nullable. For
   * example, entry 6 (notes) is plain StringSerializer, unlike the nullable entries around it.
   */
  override public fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      LongSerializer,
      StringSerializer,
      StringSerializer,
      LongSerializer.nullable,
      LongSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer,
      DoubleSerializer.nullable,
      StringSerializer.nullable,
      IntSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      )

  /**
   * Rebuilds the request from elements in any order; a missing optional element keeps its starting value.
   */
  override public fun deserialize(decoder: Decoder): DealCreateRequest {
    // Bit i records that element i was decoded, e.g. 0x8 for amount at index 3; only bit 0 is
    // checked after the loop.
    var bitMask0 = 0
    // Locals start as null even for non-null properties, so an absent element can be told apart
    // and replaced by its default at construction.
    var local1: String? = null
    var local2: String? = null
    var local3: Long? = null
    var local4: Long? = null
    var local5: String? = null
    var local6: String? = null
    var local7: Double? = null
    var local8: String? = null
    var local9: Int? = null
    var local10: String? = null
    var local11: String? = null
    var local12: String? = null
    // customer_id starts at 0; its bit is required once decoding ends.
    var local13 = 0L
    val compositeDecoder = decoder.beginStructure(descriptor)
    var loop = true
    while (loop) {
      // decodeElementIndex yields the next element's index, or -1 when the structure ends. If an
      // element repeats, the later value overwrites the earlier one.
      val index = compositeDecoder.decodeElementIndex(descriptor)
      // Any index outside 0 to 12 falls to the else branch and throws UnknownFieldException.
      when(index) {
        -1 -> loop = false
        0 -> {
          local13 = compositeDecoder.decodeLongElement(descriptor, 0)
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          local1 = compositeDecoder.decodeStringElement(descriptor, 1)
          bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          local2 = compositeDecoder.decodeStringElement(descriptor, 2)
          bitMask0 = bitMask0 or 0x4
        }
        3 -> {
          // The current local is passed in as the previous value for the decoder to use when this
          // element appears again.
          local3 =
              compositeDecoder.decodeNullableSerializableElement(descriptor, 3, LongSerializer,
              local3 ) as Long?
          bitMask0 = bitMask0 or 0x8
        }
        4 -> {
          local4 =
              compositeDecoder.decodeNullableSerializableElement(descriptor, 4, LongSerializer,
              local4 ) as Long?
          bitMask0 = bitMask0 or 0x10
        }
        5 -> {
          local5 =
              compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer,
              local5 ) as String?
          bitMask0 = bitMask0 or 0x20
        }
        6 -> {
          local6 = compositeDecoder.decodeStringElement(descriptor, 6)
          bitMask0 = bitMask0 or 0x40
        }
        7 -> {
          local7 =
              compositeDecoder.decodeNullableSerializableElement(descriptor, 7, DoubleSerializer,
              local7 ) as Double?
          bitMask0 = bitMask0 or 0x80
        }
        8 -> {
          local8 =
              compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer,
              local8 ) as String?
          bitMask0 = bitMask0 or 0x100
        }
        9 -> {
          local9 =
              compositeDecoder.decodeNullableSerializableElement(descriptor, 9, IntSerializer, local9
              ) as Int?
          bitMask0 = bitMask0 or 0x200
        }
        10 -> {
          local10 =
              compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer,
              local10 ) as String?
          bitMask0 = bitMask0 or 0x400
        }
        11 -> {
          local11 =
              compositeDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer,
              local11 ) as String?
          bitMask0 = bitMask0 or 0x800
        }
        12 -> {
          local12 =
              compositeDecoder.decodeNullableSerializableElement(descriptor, 12, StringSerializer,
              local12 ) as String?
          bitMask0 = bitMask0 or 0x1000
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // endStructure runs before the required-field check, so the whole structure is consumed before
    // anything is reported.
    compositeDecoder.endStructure(descriptor)
    // If customer_id never appeared, bit 0 is clear and throwMissingFieldException reports it from
    // the mask. For example, input holding only title gives bitMask0 = 0x2, and 0x2 and 0x1 = 0,
    // which is not 0x1, so decoding throws.
    if (0x1 != (bitMask0 and 0x1)) throwMissingFieldException(bitMask0, 0x1, descriptor)
    // The Elvis fallbacks mirror the default comparisons in serialize, so omitted title, stage and
    // notes round-trip; nullable elements pass through as decoded or as null.
    return DealCreateRequest(local13, local1 ?: "", local2 ?: "سرنخ", local3, local4, local5,
        local6 ?: "", local7, local8, local9, local10, local11, local12)
  }

  /**
   * The type has no type parameters, so this array is empty.
   */
  override public fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray<KSerializer<*>>()
}
