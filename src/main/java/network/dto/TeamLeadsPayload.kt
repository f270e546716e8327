/*
 * Holds a team's leads and their count for serialization through TeamLeadsPayloadSerializer. count
 * is stored as given and is never derived from the list here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * A team's leads together with their count.
 */
@Serializable(with = TeamLeadsPayloadSerializer::class)
data class TeamLeadsPayload(
    val leads: List<TeamLeadDto> = emptyList(),
    val count: Int = 0,
) {
    companion object {
        /**
         * The leads list comes first and gets a serializer. count, second, has null.
         */
        val childSerializers = ChildSerializers(serializer<List<TeamLeadDto>>(), null)
    }
}
