/*
 * Converts ShopDiscountPreviewData to and from kotlinx.serialization formats by implementing the
 * GeneratedSerializer contract for a twenty-element price and discount structure. The descriptor
 * fixes element names and indices 0 to 19, and childSerializers gives each index its serializer in
 * that order. deserialize reads elements in whatever order the input supplies, keeps each in a
 * local and marks it in a 20-bit mask that the constructor receives as seen0. serialize writes
 * each element only when it differs from a specific value or the format asks for defaults, so the
 * skip value for each field decides what appears in the output.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ShopDiscountPreviewDataSerializer : GeneratedSerializer<ShopDiscountPreviewData> {
  /**
   * Every element is optional, so input with any subset of these keys, including none, decodes;
   * the index of each addElement call is the number used in both methods below.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    serialName = "ir.ellezo.mobile.core.network.ShopDiscountPreviewData",
    generatedSerializer = this,
    elementsCount = 20
  ).apply {
    addElement("plan_id", isOptional = true)
    addElement("quantity", isOptional = true)
    addElement("code", isOptional = true)
    addElement("unit_original_price", isOptional = true)
    addElement("unit_final_price", isOptional = true)
    addElement("base_unit_price", isOptional = true)
    addElement("effective_unit_price", isOptional = true)
    addElement("original_price", isOptional = true)
    addElement("base_final_price", isOptional = true)
    addElement("discount_amount", isOptional = true)
    addElement("code_discount_amount", isOptional = true)
    addElement("final_price", isOptional = true)
    addElement("total_price", isOptional = true)
    addElement("bulk_discount_percent", isOptional = true)
    addElement("repeat_discount_percent", isOptional = true)
    addElement("applied_discount_percent", isOptional = true)
    addElement("applied_discount_reason", isOptional = true)
    addElement("licenses_count", isOptional = true)
    addElement("total_activation_slots", isOptional = true)
    addElement("has_discount", isOptional = true)
  }

  /**
   * Indices 1, 13, 14 and 15 are plain Ints and 19 a plain Boolean, decoded with typed calls; all
   * other indices are nullable and go through decodeNullableSerializableElement.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    Long.serializer().nullable,
    Int.serializer(),
    String.serializer().nullable,
    Long.serializer().nullable,
    Long.serializer().nullable,
    Long.serializer().nullable,
    Long.serializer().nullable,
    Long.serializer().nullable,
    Long.serializer().nullable,
    Long.serializer().nullable,
    Long.serializer().nullable,
    Long.serializer().nullable,
    Long.serializer().nullable,
    Int.serializer(),
    Int.serializer(),
    Int.serializer(),
    String.serializer().nullable,
    Int.serializer().nullable,
    Int.serializer().nullable,
    Boolean.serializer()
  )

  override fun deserialize(decoder: Decoder): ShopDiscountPreviewData {
    val feature = descriptor
    val packet = decoder.beginStructure(feature)
    // One bit per index; input with only plan_id, quantity and has_discount gives 1 + 2 + 524288 =
    // 524291, the last being 1 shl 19.
    var bits = 0
    // Loop flag, cleared only when the decoder reports DECODE_DONE.
    var zeroState = 1

    // These starting values are what the constructor gets for keys absent from input, alongside a
    // cleared bit for that index.
    var planId: Long? = null // plan_id
    // Starts at 0 here, while serialize below treats 1 as the value to omit; the bit for index 1
    // in bits shows whether quantity was actually read.
    var quantity = 0 // quantity
    var code: String? = null // code
    var unitOriginalPrice: Long? = null // unit_original_price
    var unitFinalPrice: Long? = null // unit_final_price
    var baseUnitPrice: Long? = null // base_unit_price
    var effectiveUnitPrice: Long? = null // effective_unit_price
    var originalPrice: Long? = null // original_price
    var baseFinalPrice: Long? = null // base_final_price
    var discountAmount: Long? = null // discount_amount
    var codeDiscountAmount: Long? = null // code_discount_amount
    var finalPrice: Long? = null // final_price
    // Index 12, total_price.
    var totalPrice: Long? = null
    var bulkDiscountPercent = 0 // bulk_discount_percent
    var repeatDiscountPercent = 0 // repeat_discount_percent
    // Index 15, applied_discount_percent.
    var appliedDiscountPercent = 0
    // Index 16, applied_discount_reason.
    var appliedDiscountReason: String? = null
    var licensesCount: Int? = null // licenses_count
    var totalActivationSlots: Int? = null // total_activation_slots
    var hasDiscount = false // has_discount

    while (zeroState != 0) {
      val loc = packet.decodeElementIndex(feature)
      // Any index other than DECODE_DONE or 0 to 19 reaches the else branch and throws
      // UnknownFieldException.
      when (loc) {
        CompositeDecoder.DECODE_DONE -> {
          zeroState = 0
        }
        0 -> {
          bits = bits or (1 shl 0)
          // previousValue passes the current local, null unless plan_id already appeared earlier
          // in the same input.
          planId = packet.decodeNullableSerializableElement(
            descriptor = feature,
            index = 0,
            deserializer = Long.serializer(),
            previousValue = planId
          )
        }
        1 -> {
          bits = bits or (1 shl 1)
          // Read as a plain Int, not through the nullable path the neighbouring fields use.
          quantity = packet.decodeIntElement(feature, 1)
        }
        2 -> {
          bits = bits or (1 shl 2)
          code = packet.decodeNullableSerializableElement(
            descriptor = feature, index = 2, deserializer = String.serializer(), previousValue = code
          )
        }
        3 -> {
          bits = bits or (1 shl 3)
          unitOriginalPrice = packet.decodeNullableSerializableElement(
            descriptor = feature, index = 3, deserializer = Long.serializer(), previousValue = unitOriginalPrice
          )
        }
        4 -> {
          bits = bits or (1 shl 4)
          unitFinalPrice = packet.decodeNullableSerializableElement(
            descriptor = feature, index = 4, deserializer = Long.serializer(), previousValue = unitFinalPrice
          )
        }
        5 -> {
          bits = bits or (1 shl 5)
          baseUnitPrice = packet.decodeNullableSerializableElement(
            descriptor = feature, index = 5, deserializer = Long.serializer(), previousValue = baseUnitPrice
          )
        }
        6 -> {
          bits = bits or (1 shl 6)
          effectiveUnitPrice = packet.decodeNullableSerializableElement(
            descriptor = feature, index = 6, deserializer = Long.serializer(), previousValue = effectiveUnitPrice
          )
        }
        7 -> {
          bits = bits or (1 shl 7)
          originalPrice = packet.decodeNullableSerializableElement(
            descriptor = feature, index = 7, deserializer = Long.serializer(), previousValue = originalPrice
          )
        }
        8 -> {
          bits = bits or (1 shl 8)
          baseFinalPrice = packet.decodeNullableSerializableElement(
            descriptor = feature, index = 8, deserializer = Long.serializer(), previousValue = baseFinalPrice
          )
        }
        9 -> {
          bits = bits or (1 shl 9)
          discountAmount = packet.decodeNullableSerializableElement(
            descriptor = feature, index = 9, deserializer = Long.serializer(), previousValue = discountAmount
          )
        }
        10 -> {
          bits = bits or (1 shl 10)
          codeDiscountAmount = packet.decodeNullableSerializableElement(
            descriptor = feature, index = 10, deserializer = Long.serializer(), previousValue = codeDiscountAmount
          )
        }
        11 -> {
          bits = bits or (1 shl 11)
          finalPrice = packet.decodeNullableSerializableElement(
            descriptor = feature, index = 11, deserializer = Long.serializer(), previousValue = finalPrice
          )
        }
        12 -> {
          bits = bits or (1 shl 12)
          totalPrice = packet.decodeNullableSerializableElement(
            descriptor = feature, index = 12, deserializer = Long.serializer(), previousValue = totalPrice
          )
        }
        // The three percent fields at indices 13 to 15 are plain Ints whose locals start at 0.
        13 -> {
          bits = bits or (1 shl 13)
          bulkDiscountPercent = packet.decodeIntElement(feature, 13)
        }
        14 -> {
          bits = bits or (1 shl 14)
          repeatDiscountPercent = packet.decodeIntElement(feature, 14)
        }
        15 -> {
          bits = bits or (1 shl 15)
          appliedDiscountPercent = packet.decodeIntElement(feature, 15)
        }
        16 -> {
          // Setting the bit before decoding means the bit records that the key was seen, even when
          // the value decoded is null.
          bits = bits or (1 shl 16)
          appliedDiscountReason = packet.decodeNullableSerializableElement(
            descriptor = feature, index = 16, deserializer = String.serializer(), previousValue = appliedDiscountReason
          )
        }
        17 -> {
          bits = bits or (1 shl 17)
          licensesCount = packet.decodeNullableSerializableElement(
            descriptor = feature, index = 17, deserializer = Int.serializer(), previousValue = licensesCount
          )
        }
        18 -> {
          bits = bits or (1 shl 18)
          totalActivationSlots = packet.decodeNullableSerializableElement(
            descriptor = feature, index = 18, deserializer = Int.serializer(), previousValue = totalActivationSlots
          )
        }
        19 -> {
          bits = bits or (1 shl 19)
          // Plain Boolean, starting at false when has_discount is absent.
          hasDiscount = packet.decodeBooleanElement(feature, 19)
        }
        else -> throw UnknownFieldException(loc)
      }
    }

    // Must run after the loop has consumed every element so the decoder leaves the structure.
    packet.endStructure(feature)

    // seen0 carries the bit mask so the constructor can tell which values came from input and
    // which are the local starting values.
    return ShopDiscountPreviewData(
      seen0 = bits,
      planId = planId,
      quantity = quantity,
      code = code,
      unitOriginalPrice = unitOriginalPrice,
      unitFinalPrice = unitFinalPrice,
      baseUnitPrice = baseUnitPrice,
      effectiveUnitPrice = effectiveUnitPrice,
      originalPrice = originalPrice,
      baseFinalPrice = baseFinalPrice,
      discountAmount = discountAmount,
      codeDiscountAmount = codeDiscountAmount,
      finalPrice = finalPrice,
      totalPrice = totalPrice,
      bulkDiscountPercent = bulkDiscountPercent,
      repeatDiscountPercent = repeatDiscountPercent,
      appliedDiscountPercent = appliedDiscountPercent,
      appliedDiscountReason = appliedDiscountReason,
      licensesCount = licensesCount,
      totalActivationSlots = totalActivationSlots,
      hasDiscount = hasDiscount
    )
  }

  /**
   * Each element is guarded by shouldEncodeElementDefault for its index or a check against its
   * skip value: null for nullable fields, 1 for quantity, 0 for the percents and false for
   * hasDiscount.
   */
  override fun serialize(encoder: Encoder, value: ShopDiscountPreviewData) {
    val packet: CompositeEncoder = encoder.beginStructure(descriptor)
    // A null planId is omitted unless the format asks for defaults, as Json does with
    // encodeDefaults; any non-null value is written.
    if (packet.shouldEncodeElementDefault(descriptor, 0) || value.planId != null) {
      packet.encodeNullableSerializableElement(
        descriptor = descriptor,
        index = 0,
        serializer = Long.serializer(),
        value = value.planId
      )
    }
    // Only a quantity of 1 is skipped: quantity 1 is omitted, while 0 or 5 is written.
    if (packet.shouldEncodeElementDefault(descriptor, 1) || value.quantity != 1) {
      packet.encodeIntElement(descriptor, 1, value.quantity)
    }
    if (packet.shouldEncodeElementDefault(descriptor, 2) || value.code != null) {
      packet.encodeNullableSerializableElement(
        descriptor = descriptor, index = 2, serializer = String.serializer(), value = value.code
      )
    }
    // The ten Long price fields at indices 3 to 12 all follow the same rule: written when
    // non-null, skipped when null unless defaults are requested.
    if (packet.shouldEncodeElementDefault(descriptor, 3) || value.unitOriginalPrice != null) {
      packet.encodeNullableSerializableElement(
        descriptor = descriptor,
        index = 3,
        serializer = Long.serializer(),
        value = value.unitOriginalPrice
      )
    }
    if (packet.shouldEncodeElementDefault(descriptor, 4) || value.unitFinalPrice != null) {
      packet.encodeNullableSerializableElement(
        descriptor = descriptor,
        index = 4,
        serializer = Long.serializer(),
        value = value.unitFinalPrice
      )
    }
    if (packet.shouldEncodeElementDefault(descriptor, 5) || value.baseUnitPrice != null) {
      packet.encodeNullableSerializableElement(
        descriptor = descriptor,
        index = 5,
        serializer = Long.serializer(),
        value = value.baseUnitPrice
      )
    }
    if (packet.shouldEncodeElementDefault(descriptor, 6) || value.effectiveUnitPrice != null) {
      packet.encodeNullableSerializableElement(
        descriptor = descriptor,
        index = 6,
        serializer = Long.serializer(),
        value = value.effectiveUnitPrice
      )
    }
    if (packet.shouldEncodeElementDefault(descriptor, 7) || value.originalPrice != null) {
      packet.encodeNullableSerializableElement(
        descriptor = descriptor,
        index = 7,
        serializer = Long.serializer(),
        value = value.originalPrice
      )
    }
    if (packet.shouldEncodeElementDefault(descriptor, 8) || value.baseFinalPrice != null) {
      packet.encodeNullableSerializableElement(
        descriptor = descriptor,
        index = 8,
        serializer = Long.serializer(),
        value = value.baseFinalPrice
      )
    }
    if (packet.shouldEncodeElementDefault(descriptor, 9) || value.discountAmount != null) {
      packet.encodeNullableSerializableElement(
        descriptor = descriptor,
        index = 9,
        serializer = Long.serializer(),
        value = value.discountAmount
      )
    }
    if (packet.shouldEncodeElementDefault(descriptor, 10) || value.codeDiscountAmount != null) {
      packet.encodeNullableSerializableElement(
        descriptor = descriptor,
        index = 10,
        serializer = Long.serializer(),
        value = value.codeDiscountAmount
      )
    }
    if (packet.shouldEncodeElementDefault(descriptor, 11) || value.finalPrice != null) {
      packet.encodeNullableSerializableElement(
        descriptor = descriptor,
        index = 11,
        serializer = Long.serializer(),
        value = value.finalPrice
      )
    }
    if (packet.shouldEncodeElementDefault(descriptor, 12) || value.totalPrice != null) {
      packet.encodeNullableSerializableElement(
        descriptor = descriptor,
        index = 12,
        serializer = Long.serializer(),
        value = value.totalPrice
      )
    }
    // A percent of 0 is omitted, so 0 and an absent key look the same in the output; 15 is
    // written.
    if (packet.shouldEncodeElementDefault(descriptor, 13) || value.bulkDiscountPercent != 0) {
      packet.encodeIntElement(descriptor, 13, value.bulkDiscountPercent)
    }
    if (packet.shouldEncodeElementDefault(descriptor, 14) || value.repeatDiscountPercent != 0) {
      packet.encodeIntElement(descriptor, 14, value.repeatDiscountPercent)
    }
    if (packet.shouldEncodeElementDefault(descriptor, 15) || value.appliedDiscountPercent != 0) {
      packet.encodeIntElement(descriptor, 15, value.appliedDiscountPercent)
    }
    // A null reason is dropped unless defaults are requested, like the other nullable fields.
    if (packet.shouldEncodeElementDefault(descriptor, 16) || value.appliedDiscountReason != null) {
      packet.encodeNullableSerializableElement(
        descriptor = descriptor, index = 16, serializer = String.serializer(), value = value.appliedDiscountReason
      )
    }
    // licensesCount and totalActivationSlots at indices 17 and 18 are nullable Ints, skipped when
    // null.
    if (packet.shouldEncodeElementDefault(descriptor, 17) || value.licensesCount != null) {
      packet.encodeNullableSerializableElement(
        descriptor = descriptor, index = 17, serializer = Int.serializer(), value = value.licensesCount
      )
    }
    if (packet.shouldEncodeElementDefault(descriptor, 18) || value.totalActivationSlots != null) {
      packet.encodeNullableSerializableElement(
        descriptor = descriptor, index = 18, serializer = Int.serializer(), value = value.totalActivationSlots
      )
    }
    // Written only when true unless the format encodes defaults, so a false flag normally leaves
    // no has_discount key.
    if (packet.shouldEncodeElementDefault(descriptor, 19) || value.hasDiscount) {
      packet.encodeBooleanElement(descriptor, 19, value.hasDiscount)
    }
    // Closes the structure after all twenty checks, whether or not any element was written.
    packet.endStructure(descriptor)
  }

  /**
   * ShopDiscountPreviewData has no type parameters, so this array is empty.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
