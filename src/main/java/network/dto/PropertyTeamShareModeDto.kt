/*
 * Pairs a value string with a label string, both defaulting to empty.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable(with = PropertyTeamShareModeDtoSerializer::class)
data class PropertyTeamShareModeDto(
    val value: String = "",
    val label: String = "",
)
