/*
 * Converts PropertyContactLinkDto values to and from kotlinx.serialization formats through eleven
 * indexed elements. id, customer_id and customer_name are declared non-optional and are always
 * written. The other eight are optional: nullable strings are written only when non-null and
 * is_primary only when true, unless the format asks for defaults. Reading collects values in any
 * order the decoder reports and records each index in a bitmask that goes to the constructor with
 * the values. The descriptor, childSerializers and both loops must keep the same index assignment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
object PropertyContactLinkSerializer : GeneratedSerializer<PropertyContactLinkDto> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.PropertyContactLinkDto",
      this, 11).apply {
      // The false flag on the first three elements makes them required. The remaining eight may be
      // absent from the input.
      addElement("id", false)
      addElement("customer_id", false)
      addElement("customer_name", false)
      addElement("phone", true)
      addElement("status", true)
      addElement("role", true)
      addElement("deal_type", true)
      addElement("interest_level", true)
      addElement("is_primary", true)
      addElement("notes", true)
      addElement("created_at", true)
      }

  /**
   * The three required elements are written with no default check. Every encoded link therefore
   * carries them, even when id is 0 or the name is empty.
   */
  public override fun serialize(encoder: Encoder, `value`: PropertyContactLinkDto) {
    val descriptor: SerialDescriptor = descriptor
    encoder.beginStructure(descriptor).apply {
      encodeLongElement(descriptor, 0, value.id)
      encodeLongElement(descriptor, 1, value.customerId)
      encodeStringElement(descriptor, 2, value.customerName)
      // Each nullable field is skipped when null. If shouldEncodeElementDefault forces it, an
      // explicit null is written through the nullable-aware call.
      if (shouldEncodeElementDefault(descriptor, 3) || value.phone != null)
          encodeNullableSerializableElement(descriptor, 3, StringSerializer,
              value.phone)
      if (shouldEncodeElementDefault(descriptor, 4) || value.status != null)
          encodeNullableSerializableElement(descriptor, 4, StringSerializer,
              value.status)
      if (shouldEncodeElementDefault(descriptor, 5) || value.role != null)
          encodeNullableSerializableElement(descriptor, 5, StringSerializer,
              value.role)
      if (shouldEncodeElementDefault(descriptor, 6) || value.dealType != null)
          encodeNullableSerializableElement(descriptor, 6, StringSerializer,
              value.dealType)
      if (shouldEncodeElementDefault(descriptor, 7) || value.interestLevel != null)
          encodeNullableSerializableElement(descriptor, 7, StringSerializer,
              value.interestLevel)
      // isPrimary is written only when true, so false is left out in formats that omit defaults.
      if (shouldEncodeElementDefault(descriptor, 8) || value.isPrimary)
          encodeBooleanElement(descriptor, 8, value.isPrimary)
      if (shouldEncodeElementDefault(descriptor, 9) || value.notes != null)
          encodeNullableSerializableElement(descriptor, 9, StringSerializer,
              value.notes)
      if (shouldEncodeElementDefault(descriptor, 10) || value.createdAt != null)
          encodeNullableSerializableElement(descriptor, 10, StringSerializer,
              value.createdAt)
      endStructure(descriptor)
    }
  }

  /**
   * Seven nullable wrappers line up with the nullable string fields at indices 3 to 7, 9 and 10.
   * Index 8 keeps the plain boolean serializer.
   */
  public override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(LongSerializer, LongSerializer, StringSerializer,
      StringSerializer.nullable, StringSerializer.nullable,
      StringSerializer.nullable, StringSerializer.nullable,
      StringSerializer.nullable,
      BooleanSerializer, StringSerializer.nullable,
      StringSerializer.nullable)

  public override fun deserialize(decoder: Decoder): PropertyContactLinkDto {
    val descriptor: SerialDescriptor = descriptor
    var index: Int
    // one bit per element read, so the constructor can apply defaults and reject missing required elements
    var seen: Int = 0
    var id: Long = 0
    var customer_id: Long = 0
    var customer_name: String? = ""
    // These locals start as null, so an absent element and an explicit null in the input both
    // leave null here. Only the seen bit, which is set in the second case, tells them apart.
    var phone: String? = null
    var status: String? = null
    var role: String? = null
    var deal_type: String? = null
    var interest_level: String? = null
    var is_primary: Boolean = false
    var notes: String? = null
    var created_at: String? = null
    return decoder.beginStructure(descriptor).run {
      var shouldDecode: Boolean = true
      while (shouldDecode) {
        index = decodeElementIndex(descriptor)
        when (index) {
          -1-> {
            shouldDecode = false
          }
          0-> {
            id = decodeLongElement(descriptor, 0)
            seen = seen or 1
          }
          1-> {
            customer_id = decodeLongElement(descriptor, 1)
            seen = seen or 2
          }
          2-> {
            customer_name = decodeStringElement(descriptor, 2)
            seen = seen or 4
          }
          3-> {
            // The current value is passed to the decoder as the previous value. It is null unless
            // this index was already read.
            phone = decodeNullableSerializableElement(descriptor, 3, StringSerializer, phone)
            seen = seen or 8
          }
          4-> {
            status = decodeNullableSerializableElement(descriptor, 4, StringSerializer, status)
            seen = seen or 0x10
          }
          5-> {
            role = decodeNullableSerializableElement(descriptor, 5, StringSerializer, role)
            seen = seen or 0x20
          }
          6-> {
            deal_type = decodeNullableSerializableElement(descriptor, 6, StringSerializer, deal_type)
            seen = seen or 0x40
          }
          7-> {
            interest_level = decodeNullableSerializableElement(descriptor, 7, StringSerializer, interest_level)
            seen = seen or 0x80
          }
          8-> {
            is_primary = decodeBooleanElement(descriptor, 8)
            seen = seen or 0x100
          }
          9-> {
            notes = decodeNullableSerializableElement(descriptor, 9, StringSerializer, notes)
            seen = seen or 0x200
          }
          10-> {
            created_at = decodeNullableSerializableElement(descriptor, 10, StringSerializer,
                created_at)
            seen = seen or 0x400
          }
          else-> throw UnknownFieldException(index)
        }
      }
      endStructure(descriptor)
      // With id, customer_id, customer_name and is_primary read, seen is 1 or 2 or 4 or 0x100 =
      // 0x107. customer_name!! cannot throw, because the local starts as "" and only receives the
      // non-null result of decodeStringElement.
      PropertyContactLinkDto(seen, id, customer_id, customer_name!!, phone, status, role, deal_type, interest_level,
          is_primary, notes, created_at)
    }
  }

  /**
   * The DTO has no type parameters, so no argument serializers are reported.
   */
  public override fun typeParametersSerializers(): Array<KSerializer<*>> =
      EMPTY_SERIALIZER_ARRAY

}
