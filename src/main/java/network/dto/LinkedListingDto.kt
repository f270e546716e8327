/*
 * Holds one linked listing. id and token are required, and title, price, area, link, role,
 * deal_type, notes and created_at are nullable strings that default to null.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = LinkedListingDtoSerializer::class) data class LinkedListingDto(
    val id: Long,
    val token: String,
    val title: String? = null,
    val price: String? = null,
    val area: String? = null,
    val link: String? = null,
    val role: String? = null,
    @SerialName("deal_type") val dealType: String? = null,
    val notes: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
)
