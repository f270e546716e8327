package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing fields decode to zero, null or an empty suggestion list.
 */
@Serializable
data class ContactSuggestResponse(
    @SerialName("suggested_count") val suggestedCount: Int = 0,
    @SerialName("whatsapp_text") val whatsappText: String? = null,
    @SerialName("public_url") val publicUrl: String? = null,
    val suggestions: List<ContactSuggestionItemDto> = emptyList(),
)
