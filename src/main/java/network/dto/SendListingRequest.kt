package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendListingRequest constructor(
	val token: String,
	val title: String = "",
	val price: String = "",
	val area: String = "",
	val link: String = "",
	val role: String = "پیشنهادی",
	val note: String = "",
	@SerialName("share_message")
	val shareMessage: String = "",
)
