/*
 * Describes one call-to-action step in a deal journey, with its link read from the web_path key.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode as empty strings, except kind, which falls back to primary.
 */
@Serializable
@SerialName(value = "ir.ellezo.mobile.core.network.DealJourneyCtaDto")
public data class DealJourneyCtaDto(
    val label: String = "",
    val description: String = "",
    val kind: String = "primary",
    val action: String = "",
    @SerialName(value = "web_path") val webPath: String = ""
)
