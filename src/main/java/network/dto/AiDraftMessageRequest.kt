package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * tone defaults to a fixed Persian string; other fields are omitted-friendly nulls.
 */
@Serializable
data class AiDraftMessageRequest(
    @SerialName("contact_id") val contactId: Long? = null,
    @SerialName("listing_token") val listingToken: String? = null,
    val tone: String = "رسمی",
    val intent: String? = null,
    val notes: String? = null,
)
