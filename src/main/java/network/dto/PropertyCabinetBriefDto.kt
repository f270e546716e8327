package network.dto

import kotlinx.serialization.Serializable

/**
 * Only id is required; a missing name, color or icon takes these fallback values.
 */
@Serializable(with = PropertyCabinetBriefDtoSerializer::class)
data class PropertyCabinetBriefDto(
    val id: Long,
    val name: String = "",
    val color: String = "#6366f1",
    val icon: String = "fa-folder",
)
