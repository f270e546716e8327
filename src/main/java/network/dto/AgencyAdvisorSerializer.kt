/*
 * Converts AgencyAdvisorDto values to and from any kotlinx.serialization format through fifteen
 * indexed elements, from id at index 0 to membership_status at index 14. The descriptor fixes each
 * element's key and index. serialize writes the elements in index order, and deserialize accepts
 * them in whatever order the decoder reports. When writing, any optional element that matches the
 * value it is compared against is skipped unless the format asks for defaults. When reading, each
 * index that arrives is recorded in a bitmask that is handed to the AgencyAdvisorDto constructor
 * along with the values.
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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
object AgencyAdvisorSerializer : GeneratedSerializer<AgencyAdvisorDto> {
  /**
   * The second argument to addElement says whether the element may be absent. id is the only
   * element declared non-optional here, so every other key may be left out of the input.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.AgencyAdvisorDto",
      this, 15).apply {
      addElement("id", false)
      addElement("user_id", true)
      addElement("name", true)
      addElement("phone", true)
      addElement("role", true)
      addElement("role_label", true)
      addElement("title", true)
      addElement("is_active", true)
      addElement("has_seat", true)
      addElement("license_id", true)
      addElement("sequence", true)
      addElement("plan", true)
      addElement("active_leads", true)
      addElement("active_deals", true)
      addElement("membership_status", true)
      }

  /**
   * id is always written. Each later element is written only when shouldEncodeElementDefault asks
   * for defaults or the value differs from the literal it is compared with. In a format that omits
   * defaults, an advisor with only an id and a name therefore encodes as just those two keys.
   */
  public override fun serialize(encoder: Encoder, `value`: AgencyAdvisorDto) {
    val descriptor: SerialDescriptor = descriptor
    encoder.beginStructure(descriptor).apply {
      encodeLongElement(descriptor, 0, value.id)
      if (shouldEncodeElementDefault(descriptor, 1) || value.userId != 0L)
          encodeLongElement(descriptor, 1, value.userId)
      if (shouldEncodeElementDefault(descriptor, 2) || value.name != "")
          encodeStringElement(descriptor, 2, value.name)
      if (shouldEncodeElementDefault(descriptor, 3) || value.phone != "")
          encodeStringElement(descriptor, 3, value.phone)
      if (shouldEncodeElementDefault(descriptor, 4) || value.role != "")
          encodeStringElement(descriptor, 4, value.role)
      if (shouldEncodeElementDefault(descriptor, 5) || value.roleLabel != "")
          encodeStringElement(descriptor, 5, value.roleLabel)
      if (shouldEncodeElementDefault(descriptor, 6) || value.title != "")
          encodeStringElement(descriptor, 6, value.title)
      // This test is inverted compared with hasSeat: isActive is skipped when true and written
      // when false.
      if (shouldEncodeElementDefault(descriptor, 7) || !value.isActive)
          encodeBooleanElement(descriptor, 7, value.isActive)
      if (shouldEncodeElementDefault(descriptor, 8) || value.hasSeat)
          encodeBooleanElement(descriptor, 8, value.hasSeat)
      // A null licenseId is skipped unless defaults are forced. In that case the nullable-aware
      // call writes an explicit null.
      if (shouldEncodeElementDefault(descriptor, 9) || value.licenseId != null)
          encodeNullableSerializableElement(descriptor, 9, LongSerializer, value.licenseId)
      if (shouldEncodeElementDefault(descriptor, 10) || value.sequence != null)
          encodeNullableSerializableElement(descriptor, 10, IntSerializer,
              value.sequence)
      if (shouldEncodeElementDefault(descriptor, 11) || value.plan != "")
          encodeStringElement(descriptor, 11, value.plan)
      if (shouldEncodeElementDefault(descriptor, 12) || value.activeLeads != 0)
          encodeIntElement(descriptor, 12, value.activeLeads)
      if (shouldEncodeElementDefault(descriptor, 13) || value.activeDeals != 0)
          encodeIntElement(descriptor, 13, value.activeDeals)
      if (shouldEncodeElementDefault(descriptor, 14) || value.membershipStatus != "")
          encodeStringElement(descriptor, 14, value.membershipStatus)
      endStructure(descriptor)
    }
  }

  /**
   * The entries follow the descriptor indices exactly. licenseId and sequence use nullable
   * wrappers because their values may be null. If this order drifts, formats get the wrong
   * serializer for an index.
   */
  public override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(LongSerializer, LongSerializer, StringSerializer,
      StringSerializer, StringSerializer,
      StringSerializer, StringSerializer,
      BooleanSerializer, BooleanSerializer,
      LongSerializer.nullable, IntSerializer.nullable,
      StringSerializer, IntSerializer,
      IntSerializer, StringSerializer)

  /**
   * Elements are read until decodeElementIndex returns -1. If an index is reported twice, the
   * later value overwrites the earlier one and the same bit is set again.
   */
  public override fun deserialize(decoder: Decoder): AgencyAdvisorDto {
    val descriptor: SerialDescriptor = descriptor
    var index: Int
    // one bit per element read, so the constructor can apply defaults and reject missing required elements
    var seen: Int = 0
    var id: Long = 0
    var user_id: Long = 0
    var name: String? = ""
    var phone: String? = ""
    var role: String? = ""
    var role_label: String? = ""
    var title: String? = ""
    var is_active: Boolean = false
    var has_seat: Boolean = false
    var license_id: Long? = null
    var sequence: Int? = null
    var plan: String? = ""
    var active_leads: Int = 0
    var active_deals: Int = 0
    var membership_status: String? = ""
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
            user_id = decodeLongElement(descriptor, 1)
            seen = seen or 2
          }
          2-> {
            name = decodeStringElement(descriptor, 2)
            seen = seen or 4
          }
          3-> {
            phone = decodeStringElement(descriptor, 3)
            seen = seen or 8
          }
          4-> {
            role = decodeStringElement(descriptor, 4)
            seen = seen or 0x10
          }
          5-> {
            role_label = decodeStringElement(descriptor, 5)
            seen = seen or 0x20
          }
          6-> {
            title = decodeStringElement(descriptor, 6)
            seen = seen or 0x40
          }
          7-> {
            is_active = decodeBooleanElement(descriptor, 7)
            seen = seen or 0x80
          }
          8-> {
            has_seat = decodeBooleanElement(descriptor, 8)
            seen = seen or 0x100
          }
          9-> {
            // The current value is passed as the previous value, which a decoder may use when
            // updating. It is null until this index has been read.
            license_id = decodeNullableSerializableElement(descriptor, 9, LongSerializer, license_id)
            seen = seen or 0x200
          }
          10-> {
            sequence = decodeNullableSerializableElement(descriptor, 10, IntSerializer,
                sequence)
            seen = seen or 0x400
          }
          11-> {
            plan = decodeStringElement(descriptor, 11)
            seen = seen or 0x800
          }
          12-> {
            active_leads = decodeIntElement(descriptor, 12)
            seen = seen or 0x1000
          }
          13-> {
            active_deals = decodeIntElement(descriptor, 13)
            seen = seen or 0x2000
          }
          14-> {
            membership_status = decodeStringElement(descriptor, 14)
            seen = seen or 0x4000
          }
          else-> throw UnknownFieldException(index)
        }
      }
      endStructure(descriptor)
      // If only id and is_active were read, seen is 1 or 0x80 = 0x81. The !! calls cannot throw,
      // because each string local starts as "" and only ever receives the non-null result of
      // decodeStringElement.
      AgencyAdvisorDto(seen, id, user_id, name!!, phone!!, role!!, role_label!!, title!!, is_active, has_seat, license_id,
          sequence, plan!!, active_leads, active_deals, membership_status!!)
    }
  }

  /**
   * AgencyAdvisorDto has no type parameters, so there are no argument serializers to report.
   */
  public override fun typeParametersSerializers(): Array<KSerializer<*>> =
      EMPTY_SERIALIZER_ARRAY

}
