/*
 * Converts PropertyLinkContactRequest to and from eight optional elements, customer_id through
 * notes. serialize leaves out each element whose value equals the one its line compares against,
 * unless the encoder writes defaults. deserialize records in a presence mask which of the eight
 * elements arrived. It then passes that mask with the values to the request's mask-taking
 * constructor. serialFormat, childSerializers and both methods share the element indices, so they
 * must stay in step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object PropertyLinkContactRequestSerializer : GeneratedSerializer<PropertyLinkContactRequest> {
  /**
   * Every element is optional, so input may carry any subset of them.
   */
  private val serialFormat: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.PropertyLinkContactRequest", this, 8).apply {
    addElement("customer_id", true)
    addElement("full_name", true)
    addElement("phone", true)
    addElement("role", true)
    addElement("deal_type", true)
    addElement("interest_level", true)
    addElement("is_primary", true)
    addElement("notes", true)
  }

  override val descriptor: SerialDescriptor
    get() = serialFormat

  /**
   * An element is written when shouldEncodeElementDefault allows it or when its value differs from
   * the value compared on its own line. customerId is written when non-null, and role and dealType
   * when they differ from the literals in their lines. The remaining strings are written when they
   * differ from theirs.
   */
  override fun serialize(encoder: Encoder, value: PropertyLinkContactRequest) {
    val target = encoder.beginStructure(serialFormat)
    if (target.shouldEncodeElementDefault(serialFormat, 0) || value.customerId != null) target.encodeNullableSerializableElement(serialFormat, 0, LongSerializer, value.customerId)
    if (target.shouldEncodeElementDefault(serialFormat, 1) || value.fullName != "") target.encodeStringElement(serialFormat, 1, value.fullName)
    if (target.shouldEncodeElementDefault(serialFormat, 2) || value.phone != "") target.encodeStringElement(serialFormat, 2, value.phone)
    if (target.shouldEncodeElementDefault(serialFormat, 3) || value.role != "مالک") target.encodeStringElement(serialFormat, 3, value.role)
    if (target.shouldEncodeElementDefault(serialFormat, 4) || value.dealType != "سایر") target.encodeStringElement(serialFormat, 4, value.dealType)
    if (target.shouldEncodeElementDefault(serialFormat, 5) || value.interestLevel != "") target.encodeStringElement(serialFormat, 5, value.interestLevel)
    // This test is inverted compared with the others: isPrimary is written only when false, so a
    // true value is left out unless the encoder writes defaults.
    if (target.shouldEncodeElementDefault(serialFormat, 6) || !value.isPrimary) target.encodeBooleanElement(serialFormat, 6, value.isPrimary)
    if (target.shouldEncodeElementDefault(serialFormat, 7) || value.notes != "") target.encodeStringElement(serialFormat, 7, value.notes)
    target.endStructure(serialFormat)
  }

  /**
   * Only customerId has a nullable serializer. The six strings and isPrimary use non-null ones,
   * matching the decode calls below.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      LongSerializer.nullable,
      StringSerializer,
      StringSerializer,
      StringSerializer,
      StringSerializer,
      StringSerializer,
      BooleanSerializer,
      StringSerializer,
    )

  /**
   * Each element read sets bit 1 shl index. Input with phone and is_primary gives bitMask0 = 0b100
   * or 0b1000000 = 68. Elements that are not read keep their starting locals: null for customerId
   * and the strings, false for isPrimary.
   */
  override fun deserialize(decoder: Decoder): PropertyLinkContactRequest {
    val composite = decoder.beginStructure(serialFormat)
    var flag = true
    var bitMask0 = 0
    var customerId: Long? = null
    var fullName: String? = null
    var phone: String? = null
    var role: String? = null
    var dealType: String? = null
    var interestLevel: String? = null
    var isPrimary = false
    var notes: String? = null
    while (flag) {
      // -1 ends reading, and any index above 7 throws UnknownFieldException.
      when (val index = composite.decodeElementIndex(serialFormat)) {
        -1 -> flag = false
        0 -> {
          customerId = composite.decodeNullableSerializableElement(serialFormat, 0, LongSerializer, customerId)
          bitMask0 = bitMask0 or 0b1
        }
        1 -> {
          fullName = composite.decodeStringElement(serialFormat, 1)
          bitMask0 = bitMask0 or 0b10
        }
        2 -> {
          phone = composite.decodeStringElement(serialFormat, 2)
          bitMask0 = bitMask0 or 0b100
        }
        3 -> {
          role = composite.decodeStringElement(serialFormat, 3)
          bitMask0 = bitMask0 or 0b1000
        }
        4 -> {
          dealType = composite.decodeStringElement(serialFormat, 4)
          bitMask0 = bitMask0 or 0b10000
        }
        5 -> {
          interestLevel = composite.decodeStringElement(serialFormat, 5)
          bitMask0 = bitMask0 or 0b100000
        }
        6 -> {
          isPrimary = composite.decodeBooleanElement(serialFormat, 6)
          bitMask0 = bitMask0 or 0b1000000
        }
        7 -> {
          notes = composite.decodeStringElement(serialFormat, 7)
          bitMask0 = bitMask0 or 0b10000000
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(serialFormat)
    // The mask comes first, then the eight values in element order.
    return PropertyLinkContactRequest(
      bitMask0,
      customerId,
      fullName,
      phone,
      role,
      dealType,
      interestLevel,
      isPrimary,
      notes,
    )
  }
}
