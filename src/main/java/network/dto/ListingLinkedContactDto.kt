/*
 * Carries a contact linked to a listing, converted by ListingLinkedContactDtoSerializer. Only id
 * and customer_id lack defaults; the other strings default to empty and updated_at defaults to
 * null.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ListingLinkedContactDtoSerializer::class)
data class ListingLinkedContactDto(
    val id: Long, @SerialName("customer_id") val customerId: Long,
    @SerialName("full_name") val fullName: String = "", val phone: String = "", val role: String = "",
    @SerialName("deal_type") val dealType: String = "", val notes: String = "", val status: String = "",
    @SerialName("updated_at") val updatedAt: String? = null,
)
