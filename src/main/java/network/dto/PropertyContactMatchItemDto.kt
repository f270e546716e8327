package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * customerId has no default, so input without customer_id fails to decode; every other field is
 * optional.
 */
@Serializable
internal data class PropertyContactMatchItemDto(
    @SerialName("customer_id") val customerId: Long,
     val score: Int = 0,
     @SerialName("full_name") val fullName: String? = null,
     val name: String? = null,
     val phone: String? = null,
     @SerialName("customer_type") val customerType: String? = null,
     val reasons: List<String> = emptyList(),
     val areas: String? = null,
     @SerialName("budget_label") val budgetLabel: String? = null,
     @SerialName("property_type") val propertyType: String? = null,
     @SerialName("intent_label") val intentLabel: String? = null,
     val status: String? = null,
     @SerialName("active_channels") val activeChannels: List<String> = emptyList(),
     @SerialName("social_links") val socialLinks: Map<String, String> = emptyMap(),
)
