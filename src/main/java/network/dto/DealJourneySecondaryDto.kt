package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Secondary action in the deal journey. */
@Serializable
data class DealJourneySecondaryDto(
    val label: String = "",
    val action: String = "",
    @SerialName("web_path") val webPath: String = "",
    val warn: Boolean = false,
)
