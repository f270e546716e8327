/*
 * Converts AgencyAdvisorDetailPayload to and from a seven-element structure for
 * kotlinx.serialization formats. The descriptor fixes each element's name and index. Serialize,
 * deserialize and childSerializers all address elements by those same indices, so they must change
 * together. Encoding always writes "member" and writes each other element only when it differs
 * from its default or the format asks for defaults. Decoding starts the other elements at those
 * same defaults, fills in whatever the input holds in any order, and fails if "member" never
 * appeared.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object AgencyAdvisorDetailPayloadSerializer : GeneratedSerializer<AgencyAdvisorDetailPayload> {
    /**
     * Element order here defines indices 0 to 6. The second argument of addElement marks the
     * element optional, so only "member" at index 0 is required when decoding.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.AgencyAdvisorDetailPayload", this, 7).apply {
            addElement("member", false)
            addElement("membership_status", true)
            addElement("email", true)
            addElement("seat", true)
            addElement("performance", true)
            addElement("recent_activity", true)
            addElement("permissions", true)
        }

    /**
     * Entry i is the serializer for element i. Index 5 is the list serializer taken from the
     * payload's companion at index 5, the same entry serialize and deserialize use.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        TeamMemberDtoSerializer,
        StringSerializer,
        StringSerializer,
        AgencyAdvisorSeatDtoSerializer,
        AgencyMemberPerformanceDtoSerializer,
        AgencyAdvisorDetailPayload.childSerializers[5],
        AgencyAdvisorPermissionsDtoSerializer,
    )

    /**
     * All element writes must sit between beginStructure and endStructure on the same output.
     */
    override fun serialize(encoder: Encoder, value: AgencyAdvisorDetailPayload) {
            val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, TeamMemberDtoSerializer, value.member)
        run {
            // This is true when the format is set to write default values; the element is then
            // written even if it equals its default.
            val shouldEncodeElementDefault = output.shouldEncodeElementDefault(descriptor, 1)
            // An empty string counts as the default, so a blank membership status is left out
            // unless defaults are requested.
            if ((shouldEncodeElementDefault || value.membershipStatus != "")) {
                output.encodeStringElement(descriptor, 1, value.membershipStatus)
            }
        }
        run {
            val shouldEncodeElementDefault = output.shouldEncodeElementDefault(descriptor, 2)
            if ((shouldEncodeElementDefault || value.email != "")) {
                output.encodeStringElement(descriptor, 2, value.email)
            }
        }
        run {
            val shouldEncodeElementDefault = output.shouldEncodeElementDefault(descriptor, 3)
            // The default is detected by building a fresh AgencyAdvisorSeatDto and comparing with
            // equals, so the seat is omitted only when it equals that no-argument instance.
            if ((shouldEncodeElementDefault || value.seat != AgencyAdvisorSeatDto())) {
                output.encodeSerializableElement(descriptor, 3, AgencyAdvisorSeatDtoSerializer, value.seat)
            }
        }
        run {
            val shouldEncodeElementDefault = output.shouldEncodeElementDefault(descriptor, 4)
            if ((shouldEncodeElementDefault || value.performance != AgencyMemberPerformanceDto())) {
                output.encodeSerializableElement(
                    descriptor,
                    4,
                    AgencyMemberPerformanceDtoSerializer,
                    value.performance
                )
            }
        }
        run {
            val shouldEncodeElementDefault = output.shouldEncodeElementDefault(descriptor, 5)
            // An empty activity list is treated as the default and skipped; a single entry is
            // enough to write it.
            if ((shouldEncodeElementDefault || value.recentActivity != emptyList<AgencyActivityDto>())) {
                output.encodeSerializableElement(
                    descriptor,
                    5,
                    AgencyAdvisorDetailPayload.childSerializers[5],
                    value.recentActivity
                )
            }
        }
        run {
            val shouldEncodeElementDefault = output.shouldEncodeElementDefault(descriptor, 6)
            if ((shouldEncodeElementDefault || value.permissions != AgencyAdvisorPermissionsDto())) {
                output.encodeSerializableElement(
                    descriptor,
                    6,
                    AgencyAdvisorPermissionsDtoSerializer,
                    value.permissions
                )
            }
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AgencyAdvisorDetailPayload {
        val localChildSerial = AgencyAdvisorDetailPayload.childSerializers
        // This is a bit mask of the required elements read so far; only bit 0, for "member", is
        // tracked.
        var seen = 0
        var member: TeamMemberDto? = null
        // These starting values match the defaults serialize compares against, so an element
        // skipped on encoding decodes back to the same value.
        var membershipStatus: String = ""
        var email: String = ""
        var seat: AgencyAdvisorSeatDto = AgencyAdvisorSeatDto()
        var performance: AgencyMemberPerformanceDto = AgencyMemberPerformanceDto()
        var recentActivity: List<AgencyActivityDto> = emptyList()
        var permissions: AgencyAdvisorPermissionsDto = AgencyAdvisorPermissionsDto()
        val input = decoder.beginStructure(descriptor)
        ctrl@
        while (true) {
            // Any index other than -1 or 0 to 6 raises UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    // The value read so far is passed in as the previous value, and the returned
                    // value replaces the local.
                    member = input.decodeSerializableElement(descriptor, 0, TeamMemberDtoSerializer, member)
                    seen = seen or 1
                }
                1 -> {
                    membershipStatus = input.decodeStringElement(descriptor, 1)
                }
                2 -> {
                    email = input.decodeStringElement(descriptor, 2)
                }
                3 -> {
                    seat = input.decodeSerializableElement(descriptor, 3, AgencyAdvisorSeatDtoSerializer, seat)
                }
                4 -> {
                    performance = input.decodeSerializableElement(
                        descriptor,
                        4,
                        AgencyMemberPerformanceDtoSerializer,
                        performance
                    )
                }
                // The cast is needed because the list serializer comes from the shared array,
                // which does not carry the element type.
                5 -> {
                    recentActivity =
                        input.decodeSerializableElement(descriptor, 5, localChildSerial[5], recentActivity) as List<AgencyActivityDto>
                }
                6 -> {
                    permissions = input.decodeSerializableElement(
                        descriptor,
                        6,
                        AgencyAdvisorPermissionsDtoSerializer,
                        permissions
                    )
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs before the required-field check, so the structure is closed even when
        // that check throws.
        input.endStructure(descriptor)
        // "member" has no default and must be present in the input
        if ((seen and 1) != 1) {
            // Example: an input holding only "email" leaves seen at 0. Since 0 and 1 is 0, this
            // throws MissingFieldException for "member".
            throwMissingFieldException(seen, 1, descriptor)
        }
        // member!! cannot fail here, because the check above passes only when bit 0 was set after
        // a decode of index 0.
        return AgencyAdvisorDetailPayload(
            member = member!!,
            membershipStatus = membershipStatus,
            email = email,
            seat = seat,
            performance = performance,
            recentActivity = recentActivity,
            permissions = permissions,
        )
    }

    /**
     * Empty because the payload type has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

}
