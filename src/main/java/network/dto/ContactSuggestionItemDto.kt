/*
 * Holds one contact suggestion: a customer id, optional name, phone and WhatsApp fields, channel
 * names and social links, each with a zero, null or empty default.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ContactSuggestionItemDtoSerializer::class)
data class ContactSuggestionItemDto(
	@SerialName("customer_id")
	val customerId: Long = 0,
	val name: String? = null,
	val phone: String? = null,
	@SerialName("whatsapp_text")
	val whatsappText: String? = null,
	@SerialName("whatsapp_url")
	val whatsappUrl: String? = null,
	@SerialName("active_channels")
	val activeChannels: List<String> = emptyList(),
	@SerialName("social_links")
	val socialLinks: Map<String, String> = emptyMap(),
)
