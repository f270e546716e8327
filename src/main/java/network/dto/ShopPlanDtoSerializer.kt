/*
 * Converts ShopPlanDto to and from a 29-element structured form for kotlinx.serialization, so any
 * format the library supports (JSON, for example) can read and write shop plans. The descriptor
 * fixes each element's index and key, and serialize, childSerializers and deserialize all address
 * elements by those same indices, so the four must change together. serialize writes fields in
 * index order and skips most defaults. deserialize accepts elements in any order and records each
 * one read in a bit mask. The suppressions and opt-ins give access to internal library types such
 * as GeneratedSerializer and PluginGeneratedSerialDescriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ShopPlanDtoSerializer : GeneratedSerializer<ShopPlanDto> {
  /**
   * Each element's index is the order of its addElement call, and its name is the key used in the
   * encoded form. elementsCount must equal the number of addElement calls. isOptional = true lets
   * the input omit that key.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    serialName = "ir.ellezo.mobile.core.network.ShopPlanDto",
    generatedSerializer = this,
    elementsCount = 29,
  ).apply {
    // id and name are the only elements marked non-optional; all 27 others may be left out of the
    // input.
    addElement("id", isOptional = false)
    addElement("name", isOptional = false)
    addElement("plan_type", isOptional = true)
    addElement("duration_days", isOptional = true)
    addElement("duration_label", isOptional = true)
    addElement("tagline", isOptional = true)
    addElement("features", isOptional = true)
    // All money amounts here, both totals and unit prices, are nullable Longs, so an absent price
    // stays null rather than becoming zero.
    addElement("original_price", isOptional = true)
    addElement("final_price", isOptional = true)
    addElement("discount_amount", isOptional = true)
    addElement("has_discount", isOptional = true)
    addElement("is_featured", isOptional = true)
    addElement("offer_badge", isOptional = true)
    addElement("allow_bulk_purchase", isOptional = true)
    addElement("min_quantity", isOptional = true)
    addElement("max_quantity", isOptional = true)
    addElement("unit_original_price", isOptional = true)
    addElement("unit_final_price", isOptional = true)
    addElement("base_unit_price", isOptional = true)
    addElement("effective_unit_price", isOptional = true)
    // These three percentages, elements 20 to 22, are plain Ints. serialize omits them when they
    // equal 0.
    addElement("bulk_discount_percent", isOptional = true)
    addElement("repeat_discount_percent", isOptional = true)
    addElement("applied_discount_percent", isOptional = true)
    addElement("applied_discount_reason", isOptional = true)
    addElement("licenses_count", isOptional = true)
    addElement("total_activation_slots", isOptional = true)
    // purchase_blocked is a plain Boolean. Its message and reason, elements 27 and 28, are
    // nullable Strings.
    addElement("purchase_blocked", isOptional = true)
    addElement("purchase_block_message", isOptional = true)
    addElement("purchase_block_reason", isOptional = true)
  }

  /**
   * Always writes id and name. Every other element is written only when the format asks for
   * defaults (shouldEncodeElementDefault) or when the value differs from the one its condition
   * compares against. For example, with a format that omits defaults, maxQuantity = 1 leaves out
   * max_quantity, while maxQuantity = 3 writes it.
   */
  override fun serialize(encoder: Encoder, `value`: ShopPlanDto) {
    val `output`: CompositeEncoder = encoder.beginStructure(descriptor)
    output.encodeLongElement(descriptor, 0, value.id)
    output.encodeStringElement(descriptor, 1, value.name)
    // Nullable elements are skipped when null. When the format does want defaults, the null is
    // written explicitly through the nullable serializer.
    if(output.shouldEncodeElementDefault(descriptor, 2) || value.planType != null) {
      output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.planType)
    }
    if(output.shouldEncodeElementDefault(descriptor, 3) || value.durationDays != null) {
      output.encodeNullableSerializableElement(descriptor, 3, IntSerializer, value.durationDays)
    }
    if(output.shouldEncodeElementDefault(descriptor, 4) || value.durationLabel != null) {
      output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.durationLabel)
    }
    if(output.shouldEncodeElementDefault(descriptor, 5) || value.tagline != null) {
      output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.tagline)
    }
    // The comparison is by list equality, so any empty features list is skipped. The element's
    // serializer comes from ShopPlanDto.childSerializers[6] rather than a built-in one.
    if(output.shouldEncodeElementDefault(descriptor, 6) || value.features != emptyList<String>()) {
      output.encodeSerializableElement(descriptor, 6, ShopPlanDto.childSerializers[6] as KSerializer<List<ShopPlanFeatureDto>>, value.features)
    }
    if(output.shouldEncodeElementDefault(descriptor, 7) || value.originalPrice != null) {
      output.encodeNullableSerializableElement(descriptor, 7, LongSerializer, value.originalPrice)
    }
    if(output.shouldEncodeElementDefault(descriptor, 8) || value.finalPrice != null) {
      output.encodeNullableSerializableElement(descriptor, 8, LongSerializer, value.finalPrice)
    }
    if(output.shouldEncodeElementDefault(descriptor, 9) || value.discountAmount != null) {
      output.encodeNullableSerializableElement(descriptor, 9, LongSerializer, value.discountAmount)
    }
    // Boolean elements are skipped when false and written only when true, unless the format
    // encodes defaults.
    if(output.shouldEncodeElementDefault(descriptor, 10) || value.hasDiscount) {
      output.encodeBooleanElement(descriptor, 10, value.hasDiscount)
    }
    if(output.shouldEncodeElementDefault(descriptor, 11) || value.isFeatured) {
      output.encodeBooleanElement(descriptor, 11, value.isFeatured)
    }
    if(output.shouldEncodeElementDefault(descriptor, 12) || value.offerBadge != null) {
      output.encodeNullableSerializableElement(descriptor, 12, StringSerializer, value.offerBadge)
    }
    if(output.shouldEncodeElementDefault(descriptor, 13) || value.allowBulkPurchase) {
      output.encodeBooleanElement(descriptor, 13, value.allowBulkPurchase)
    }
    // Both quantity elements are compared against 1 rather than 0. A quantity of 0 is therefore
    // written, and a quantity of 1 is not.
    if(output.shouldEncodeElementDefault(descriptor, 14) || value.minQuantity != 1) {
      output.encodeIntElement(descriptor, 14, value.minQuantity)
    }
    if(output.shouldEncodeElementDefault(descriptor, 15) || value.maxQuantity != 1) {
      output.encodeIntElement(descriptor, 15, value.maxQuantity)
    }
    if(output.shouldEncodeElementDefault(descriptor, 16) || value.unitOriginalPrice != null) {
      output.encodeNullableSerializableElement(descriptor, 16, LongSerializer, value.unitOriginalPrice)
    }
    if(output.shouldEncodeElementDefault(descriptor, 17) || value.unitFinalPrice != null) {
      output.encodeNullableSerializableElement(descriptor, 17, LongSerializer, value.unitFinalPrice)
    }
    if(output.shouldEncodeElementDefault(descriptor, 18) || value.baseUnitPrice != null) {
      output.encodeNullableSerializableElement(descriptor, 18, LongSerializer, value.baseUnitPrice)
    }
    if(output.shouldEncodeElementDefault(descriptor, 19) || value.effectiveUnitPrice != null) {
      output.encodeNullableSerializableElement(descriptor, 19, LongSerializer, value.effectiveUnitPrice)
    }
    // The three discount percentages are omitted at 0, so a value of 5 is written and 0 is
    // dropped.
    if(output.shouldEncodeElementDefault(descriptor, 20) || value.bulkDiscountPercent != 0) {
      output.encodeIntElement(descriptor, 20, value.bulkDiscountPercent)
    }
    if(output.shouldEncodeElementDefault(descriptor, 21) || value.repeatDiscountPercent != 0) {
      output.encodeIntElement(descriptor, 21, value.repeatDiscountPercent)
    }
    if(output.shouldEncodeElementDefault(descriptor, 22) || value.appliedDiscountPercent != 0) {
      output.encodeIntElement(descriptor, 22, value.appliedDiscountPercent)
    }
    if(output.shouldEncodeElementDefault(descriptor, 23) || value.appliedDiscountReason != null) {
      output.encodeNullableSerializableElement(descriptor, 23, StringSerializer, value.appliedDiscountReason)
    }
    if(output.shouldEncodeElementDefault(descriptor, 24) || value.licensesCount != null) {
      output.encodeNullableSerializableElement(descriptor, 24, IntSerializer, value.licensesCount)
    }
    if(output.shouldEncodeElementDefault(descriptor, 25) || value.totalActivationSlots != null) {
      output.encodeNullableSerializableElement(descriptor, 25, IntSerializer, value.totalActivationSlots)
    }
    if(output.shouldEncodeElementDefault(descriptor, 26) || value.purchaseBlocked) {
      output.encodeBooleanElement(descriptor, 26, value.purchaseBlocked)
    }
    if(output.shouldEncodeElementDefault(descriptor, 27) || value.purchaseBlockMessage != null) {
      output.encodeNullableSerializableElement(descriptor, 27, StringSerializer, value.purchaseBlockMessage)
    }
    if(output.shouldEncodeElementDefault(descriptor, 28) || value.purchaseBlockReason != null) {
      output.encodeNullableSerializableElement(descriptor, 28, StringSerializer, value.purchaseBlockReason)
    }
    // Closes the structure. It must come after every element write, since later writes would fall
    // outside the structure.
    output.endStructure(descriptor)
  }

  /**
   * Returns one serializer per element, in descriptor index order, and the library looks these up
   * by position. Non-null Int, Long and Boolean elements use the plain serializers. Nullable ones
   * use the .nullable wrappers. Element 6 shares its serializer with ShopPlanDto.childSerializers.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val childSerializers = ShopPlanDto.childSerializers
    return arrayOf(
      LongSerializer,
      StringSerializer,
      StringSerializer.nullable,
      IntSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      childSerializers[6],
      LongSerializer.nullable,
      LongSerializer.nullable,
      LongSerializer.nullable,
      BooleanSerializer,
      BooleanSerializer,
      StringSerializer.nullable,
      BooleanSerializer,
      IntSerializer,
      IntSerializer,
      LongSerializer.nullable,
      LongSerializer.nullable,
      LongSerializer.nullable,
      LongSerializer.nullable,
      IntSerializer,
      IntSerializer,
      IntSerializer,
      StringSerializer.nullable,
      IntSerializer.nullable,
      IntSerializer.nullable,
      BooleanSerializer,
      StringSerializer.nullable,
      StringSerializer.nullable,
    )
  }

  /**
   * Reads elements in whatever order the decoder reports them, stores each in a local, and sets
   * bit n of i for element n. It then builds the result with ShopPlanDto's presence-mask
   * constructor.
   */
  override fun deserialize(decoder: Decoder): ShopPlanDto {
    val descriptor: SerialDescriptor = this.descriptor
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    val childSerializers = ShopPlanDto.childSerializers
    // These starting values are only placeholders. For any element that never arrives, its bit in
    // i stays clear, and the value passed along is this placeholder.
    var varId: Long = 0
    var name: String? = null
    var planType: String? = null
    var durationDays: Int? = null
    var durationLabel: String? = null
    var tagline: String? = null
    var features: List<String>? = null
    var originalPrice: Long? = null
    var finalPrice: Long? = null
    var discountAmount: Long? = null
    var hasDiscount: Boolean = false
    var isFeatured: Boolean = false
    var offerBadge: String? = null
    var allowBulkPurchase: Boolean = false
    var minQuantity: Int = 0
    var maxQuantity: Int = 0
    var unitOriginalPrice: Long? = null
    var unitFinalPrice: Long? = null
    var baseUnitPrice: Long? = null
    var effectiveUnitPrice: Long? = null
    var bulkDiscountPercent: Int = 0
    var repeatDiscountPercent: Int = 0
    var appliedDiscountPercent: Int = 0
    var appliedDiscountReason: String? = null
    var licensesCount: Int? = null
    var totalActivationSlots: Int? = null
    var purchaseBlocked: Boolean = false
    var purchaseBlockMessage: String? = null
    var purchaseBlockReason: String? = null
    // The run block keeps the mask and loop flag local. Its return leaves deserialize directly
    // with the built object.
    run {
      var i: Int = 0
      var looping: Boolean = true
      while(looping) {
        // decodeElementIndex yields the next element's index, or DECODE_DONE when the structure
        // ends. Any index outside 0..28 reaches the else branch and throws UnknownFieldException.
        when(val index: Int = composite.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> {
            looping = false
          }
          0 -> {
            varId = composite.decodeLongElement(descriptor, 0)
            // Element n sets bit 1 shl n. Element 0 sets 0x1, element 14 sets 0x4000 (2^14), and
            // element 28 sets 0x10000000 (2^28).
            i = i or 1
          }
          1 -> {
            name = composite.decodeStringElement(descriptor, 1)
            i = i or 0x0000002
          }
          2 -> {
            // The current local is handed in as the previous value for this element. If the key
            // appears twice, the later read replaces the earlier one, and the bit is simply set
            // again.
            planType = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, planType)
            i = i or 0x0000004
          }
          3 -> {
            durationDays = composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer, durationDays)
            i = i or 0x0000008
          }
          4 -> {
            durationLabel = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, durationLabel)
            i = i or 0x0000010
          }
          5 -> {
            tagline = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, tagline)
            i = i or 0x0000020
          }
          6 -> {
            // The list goes through the same childSerializers[6] entry that serialize and
            // childSerializers use, which keeps reading and writing of element 6 on one
            // serializer.
            features = composite.decodeSerializableElement(descriptor, 6, childSerializers[6] as KSerializer<List<String>>, features)
            i = i or 0x0000040
          }
          7 -> {
            originalPrice = composite.decodeNullableSerializableElement(descriptor, 7, LongSerializer, originalPrice)
            i = i or 0x0000080
          }
          8 -> {
            finalPrice = composite.decodeNullableSerializableElement(descriptor, 8, LongSerializer, finalPrice)
            i = i or 0x0000100
          }
          9 -> {
            discountAmount = composite.decodeNullableSerializableElement(descriptor, 9, LongSerializer, discountAmount)
            i = i or 0x0000200
          }
          10 -> {
            hasDiscount = composite.decodeBooleanElement(descriptor, 10)
            i = i or 0x0000400
          }
          11 -> {
            isFeatured = composite.decodeBooleanElement(descriptor, 11)
            i = i or 0x0000800
          }
          12 -> {
            offerBadge = composite.decodeNullableSerializableElement(descriptor, 12, StringSerializer, offerBadge)
            i = i or 0x0001000
          }
          13 -> {
            allowBulkPurchase = composite.decodeBooleanElement(descriptor, 13)
            i = i or 0x0002000
          }
          14 -> {
            // Non-null Int elements use decodeIntElement directly. No null is accepted here,
            // unlike the nullable elements that go through IntSerializer.
            minQuantity = composite.decodeIntElement(descriptor, 14)
            i = i or 0x0004000
          }
          15 -> {
            maxQuantity = composite.decodeIntElement(descriptor, 15)
            i = i or 0x0008000
          }
          16 -> {
            unitOriginalPrice = composite.decodeNullableSerializableElement(descriptor, 16, LongSerializer, unitOriginalPrice)
            i = i or 0x0010000
          }
          17 -> {
            unitFinalPrice = composite.decodeNullableSerializableElement(descriptor, 17, LongSerializer, unitFinalPrice)
            i = i or 0x0020000
          }
          18 -> {
            baseUnitPrice = composite.decodeNullableSerializableElement(descriptor, 18, LongSerializer, baseUnitPrice)
            i = i or 0x0040000
          }
          19 -> {
            effectiveUnitPrice = composite.decodeNullableSerializableElement(descriptor, 19, LongSerializer, effectiveUnitPrice)
            i = i or 0x0080000
          }
          20 -> {
            bulkDiscountPercent = composite.decodeIntElement(descriptor, 20)
            i = i or 0x0100000
          }
          21 -> {
            repeatDiscountPercent = composite.decodeIntElement(descriptor, 21)
            i = i or 0x0200000
          }
          22 -> {
            appliedDiscountPercent = composite.decodeIntElement(descriptor, 22)
            i = i or 0x0400000
          }
          23 -> {
            appliedDiscountReason = composite.decodeNullableSerializableElement(descriptor, 23, StringSerializer, appliedDiscountReason)
            // From element 23 onward, the masks are written without leading zeros. 0x800000 is
            // still 1 shl 23, so the layout of the mask does not change.
            i = i or 0x800000
          }
          24 -> {
            licensesCount = composite.decodeNullableSerializableElement(descriptor, 24, IntSerializer, licensesCount)
            i = i or 0x1000000
          }
          25 -> {
            totalActivationSlots = composite.decodeNullableSerializableElement(descriptor, 25, IntSerializer, totalActivationSlots)
            i = i or 0x2000000
          }
          26 -> {
            purchaseBlocked = composite.decodeBooleanElement(descriptor, 26)
            i = i or 0x4000000
          }
          27 -> {
            purchaseBlockMessage = composite.decodeNullableSerializableElement(descriptor, 27, StringSerializer, purchaseBlockMessage)
            i = i or 0x8000000
          }
          28 -> {
            purchaseBlockReason = composite.decodeNullableSerializableElement(descriptor, 28, StringSerializer, purchaseBlockReason)
            i = i or 0x10000000
          }
          else -> throw UnknownFieldException(index,)
        }
      }
      // Closes the structure only after DECODE_DONE, once every element has been consumed.
      composite.endStructure(descriptor)
      // The mask goes first, and the field values follow in descriptor index order. For an input
      // holding only id, name and min_quantity, i is 0x1 or 0x2 or 0x4000 = 0x4003. Every other
      // argument is then the placeholder from above, which the mask marks as not read.
      return ShopPlanDto(i, varId, name, planType, durationDays, durationLabel, tagline, features,
          originalPrice, finalPrice, discountAmount, hasDiscount, isFeatured, offerBadge,
          allowBulkPurchase, minQuantity, maxQuantity, unitOriginalPrice, unitFinalPrice,
          baseUnitPrice, effectiveUnitPrice, bulkDiscountPercent, repeatDiscountPercent,
          appliedDiscountPercent, appliedDiscountReason, licensesCount, totalActivationSlots,
          purchaseBlocked, purchaseBlockMessage, purchaseBlockReason)
    }
  }
}
