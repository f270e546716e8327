package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * customerIds has no default, so a request without customer_ids fails to decode.
 */
@Serializable
data class PropertySuggestContactsRequest(
    @SerialName("customer_ids")
    val customerIds: List<Long>,
    val note: String? = null,
)
