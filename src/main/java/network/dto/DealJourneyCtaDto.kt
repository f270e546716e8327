/*
 * Serializable call-to-action data; every field has a default, so any subset of keys decodes, with
 * kind defaulting to primary.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DealJourneyCtaDto(
    val label: String = "",
    val description: String = "",
    val kind: String = "primary",
    val action: String = "",
    @SerialName("web_path")
    val webPath: String = "",
)
