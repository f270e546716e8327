/*
 * Describes one match group for serialization through ContactMatchGroupDtoSerializer. Every
 * property has a default. totalCount is stored as given and is never computed from the two list
 * sizes here, so it can disagree with them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A titled group of property matches, split into CRM matches and Divar
 * matches, with the total number of matches.
 */
@Serializable(with = ContactMatchGroupDtoSerializer::class)
data class ContactMatchGroupDto(
    val id: String = "",
    val title: String = "",
    val hint: String? = null,
    @SerialName("crmMatches") val crmMatches: List<PropertyMatchDto> = emptyList(),
    @SerialName("divarMatches") val divarMatches: List<PropertyMatchDto> = emptyList(),
    @SerialName("totalCount") val totalCount: Int = 0,
) {
    companion object {
        /**
         * There are six entries, one per property in constructor order. Only the two match lists,
         * at positions 3 and 4, get a list serializer.
         */
        val childSerializers = ChildSerializers(null, null, null, serializer<List<PropertyMatchDto>>(), serializer<List<PropertyMatchDto>>(), null)
    }
}
