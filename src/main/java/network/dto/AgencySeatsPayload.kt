/*
 * Holds an agency's seat data for serialization through AgencySeatsPayloadSerializer. Every
 * property has a default, so a payload built without arguments has null seats and empty lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * An agency's seat summary, its members and the licenses still available.
 */
@Serializable(with = AgencySeatsPayloadSerializer::class)
data class AgencySeatsPayload(
    val seats: AgencySeatsSummaryDto? = null,
    val members: List<AgencyAdvisorDto> = emptyList(),
    val availableLicenses: List<AgencyAvailableLicenseDto> = emptyList(),
) {
    companion object {
        /**
         * Entries follow constructor order: null for seats, then serializers for the members list
         * and the available licenses list.
         */
        val childSerializers = ChildSerializers(null, serializer<List<AgencyAdvisorDto>>(), serializer<List<AgencyAvailableLicenseDto>>())
    }
}
