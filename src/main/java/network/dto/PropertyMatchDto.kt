/*
 * Describes one matched property for serialization through PropertyMatchDtoSerializer. source is
 * the only property without a default, so every construction must supply it. Other fields fall
 * back to null, an empty reasons list, or a score of 0. A missing score and a real score of zero
 * therefore look the same.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A property matched by the backend, with its score, listing details and the
 * reasons for the match.
 */
@Serializable(with = PropertyMatchDtoSerializer::class)
data class PropertyMatchDto(
    val source: String,
    val score: Int = 0,
    val title: String? = null,
    @SerialName("priceLabel") val priceLabel: String? = null,
    val neighborhood: String? = null,
    val city: String? = null,
    val area: Double? = null,
    val rooms: String? = null,
    val link: String? = null,
    val token: String? = null,
    @SerialName("propertyId") val propertyId: Long? = null,
    @SerialName("listingId") val listingId: Long? = null,
    @SerialName("propertyType") val propertyType: String? = null,
    @SerialName("matchIntent") val matchIntent: String? = null,
    @SerialName("intentLabel") val intentLabel: String? = null,
    val reasons: List<String> = emptyList(),
) {
    companion object {
        /**
         * There are sixteen entries in property order. Only reasons, the last, is given a list
         * serializer; the other fifteen are null.
         */
        val childSerializers = ChildSerializers(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, serializer<List<String>>())
    }
}
