package network.dto

import kotlinx.serialization.Serializable

/** A titled section of a list: its header's [label]. */
@Serializable
data class TitledSectionDto(val label: String = "")
