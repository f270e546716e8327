/*
 * Serializes AgencyHomeDto as a structure of ten elements, all of them optional. serialize writes
 * an element only when the format asks for defaults or the value differs from its default.
 * deserialize reads elements in whatever order the decoder reports them. It records each one as a
 * bit in seen and hands the mask plus the raw values to the AgencyHomeDto constructor. That
 * constructor therefore decides the values of absent elements. Element indices are shared by the
 * descriptor, serialize, childSerializers and the deserialize branches, so all four must stay in
 * the same order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable

public object AgencyHomeDtoSerializer : GeneratedSerializer<AgencyHomeDto> {
  public override val descriptor: SerialDescriptor

  init {
    val pluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.AgencyHomeDto",
        AgencyHomeDtoSerializer, 10)
    // The true argument marks an element optional, so input that lacks it still decodes without a
    // missing-field error.
    pluginGeneratedSerialDescriptor.addElement("has_agency", true)
    pluginGeneratedSerialDescriptor.addElement("agency", true)
    pluginGeneratedSerialDescriptor.addElement("membership", true)
    pluginGeneratedSerialDescriptor.addElement("permissions", true)
    pluginGeneratedSerialDescriptor.addElement("unread", true)
    pluginGeneratedSerialDescriptor.addElement("members_count", true)
    pluginGeneratedSerialDescriptor.addElement("inbox_leads_count", true)
    pluginGeneratedSerialDescriptor.addElement("kpis", true)
    pluginGeneratedSerialDescriptor.addElement("attention", true)
    pluginGeneratedSerialDescriptor.addElement("seats", true)
    this.descriptor = pluginGeneratedSerialDescriptor
  }

  public override fun serialize(encoder: Encoder, `value`: AgencyHomeDto) {
    val output = encoder.beginStructure(descriptor)
    // hasAgency is written when true; false is its default and is left out unless defaults are
    // encoded.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.hasAgency) {
      output.encodeBooleanElement(descriptor, 0, value.hasAgency)
    }
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.agency != null) {
      output.encodeNullableSerializableElement(descriptor, 1, TeamAgencyDtoSerializer, value.agency)
    }
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.membership != null) {
      output.encodeNullableSerializableElement(descriptor, 2, TeamMembershipDtoSerializer, value.membership)
    }
    // Compares against a freshly built TeamPermissionsDto(), so omission depends on that class's
    // equals treating default instances as equal.
    if (output.shouldEncodeElementDefault(descriptor, 3) || value.permissions != TeamPermissionsDto()) {
      output.encodeSerializableElement(descriptor, 3, TeamPermissionsDtoSerializer, value.permissions)
    }
    if (output.shouldEncodeElementDefault(descriptor, 4) || value.unread != TeamUnreadDto()) {
      output.encodeSerializableElement(descriptor, 4, TeamUnreadDtoSerializer, value.unread)
    }
    if (output.shouldEncodeElementDefault(descriptor, 5) || value.membersCount != 0) {
      output.encodeIntElement(descriptor, 5, value.membersCount)
    }
    if (output.shouldEncodeElementDefault(descriptor, 6) || value.inboxLeadsCount != 0) {
      output.encodeIntElement(descriptor, 6, value.inboxLeadsCount)
    }
    if (output.shouldEncodeElementDefault(descriptor, 7) || value.kpis != AgencyKpisDto()) {
      output.encodeSerializableElement(descriptor, 7, AgencyKpisDtoSerializer, value.kpis)
    }
    // An empty attention list counts as the default and is skipped.
    if (output.shouldEncodeElementDefault(descriptor, 8) || value.attention != emptyList<Any>()) {
      // The list serializer is taken from AgencyHomeDto.childSerializers at index 8, the same
      // entry that childSerializers() and deserialize use.
      output.encodeSerializableElement(descriptor, 8, AgencyHomeDto.childSerializers[8], value.attention)
    }
    if (output.shouldEncodeElementDefault(descriptor, 9) || value.seats != null) {
      output.encodeNullableSerializableElement(descriptor, 9, AgencySeatsSummaryDtoSerializer, value.seats)
    }
    output.endStructure(descriptor)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    val serializers = AgencyHomeDto.childSerializers
    val agencySerializer = TeamAgencyDtoSerializer.nullable
    val membershipSerializer = TeamMembershipDtoSerializer.nullable
    val attentionSerializer = serializers.get(8)
    val seatsSerializer = AgencySeatsSummaryDtoSerializer.nullable
    // Array position is the element index: BooleanSerializer is 0, IntSerializer at 5 and 6 are
    // the two counts, and the seats serializer is 9.
    return arrayOf(BooleanSerializer,
        agencySerializer,
        membershipSerializer,
        TeamPermissionsDtoSerializer,
        TeamUnreadDtoSerializer,
        IntSerializer,
        IntSerializer,
        AgencyKpisDtoSerializer,
        attentionSerializer,
        seatsSerializer)
  }

  public override fun deserialize(decoder: Decoder): AgencyHomeDto {
    // These start as placeholders; an element that never arrives keeps its placeholder, and its
    // seen bit stays clear.
    var hasAgency: Boolean = false
    var agency: TeamAgencyDto? = null
    var membership: TeamMembershipDto? = null
    var permissions: TeamPermissionsDto? = null
    var unread: TeamUnreadDto? = null
    var membersCount: Int = 0
    var inboxLeadsCount: Int = 0
    var kpis: AgencyKpisDto? = null
    var attention: List<Any>? = null
    var seats: AgencySeatsSummaryDto? = null
    // Element index i sets bit 1 shl i. For example, decoding only has_agency and members_count
    // gives seen = 1 or 32 = 33.
    var seen: Int = 0
    var decoding: Boolean = true
    val input = decoder.beginStructure(descriptor)
    val serializers = AgencyHomeDto.childSerializers
    while (decoding) {
      // Returns -1 once the structure has no more elements; any index above 9 reaches the else
      // branch and throws UnknownFieldException.
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> decoding = false
        0 -> {
          hasAgency = input.decodeBooleanElement(descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          // The previous value is passed in, so a repeated key is decoded with the earlier result
          // available to the serializer.
          agency = input.decodeNullableSerializableElement(descriptor, 1, TeamAgencyDtoSerializer, agency) as TeamAgencyDto?
          seen = seen or 2
        }
        2 -> {
          membership = input.decodeNullableSerializableElement(descriptor, 2, TeamMembershipDtoSerializer, membership) as TeamMembershipDto?
          seen = seen or 4
        }
        3 -> {
          permissions = input.decodeSerializableElement(descriptor, 3, TeamPermissionsDtoSerializer, permissions) as
              TeamPermissionsDto?
          seen = seen or 8
        }
        4 -> {
          unread = input.decodeSerializableElement(descriptor, 4, TeamUnreadDtoSerializer, unread) as TeamUnreadDto?
          seen = seen or 16
        }
        5 -> {
          membersCount = input.decodeIntElement(descriptor, 5)
          seen = seen or 32
        }
        6 -> {
          inboxLeadsCount = input.decodeIntElement(descriptor, 6)
          seen = seen or 64
        }
        7 -> {
          kpis = input.decodeSerializableElement(descriptor, 7, AgencyKpisDtoSerializer, kpis) as AgencyKpisDto?
          seen = seen or 128
        }
        8 -> {
          // The cast is unchecked; the element type comes from the serializer at index 8.
          attention = input.decodeSerializableElement(descriptor, 8, serializers.get(8), attention) as List<Any>?
          seen = seen or 256
        }
        9 -> {
          seats = input.decodeNullableSerializableElement(descriptor, 9, AgencySeatsSummaryDtoSerializer, seats) as
              AgencySeatsSummaryDto?
          seen = seen or 512
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // endStructure must follow the loop so the decoder can close the object before construction.
    input.endStructure(descriptor)
    // Argument order must match the constructor: the seen mask first, then fields in element
    // order.
    return AgencyHomeDto(seen, hasAgency, agency, membership, permissions, unread, membersCount,
        inboxLeadsCount, kpis, attention, seats)
  }

  /**
   * AgencyHomeDto has no type parameters, so the array is empty.
   */
  public override fun typeParametersSerializers(): Array<KSerializer<*>> =
      emptyArray<KSerializer<*>>()
}
