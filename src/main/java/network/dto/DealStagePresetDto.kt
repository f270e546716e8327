package network.dto

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a partial or empty preset object still decodes.
 */
@Serializable(with = DealStagePresetDtoSerializer::class)
data class DealStagePresetDto(
    val id: String = "",
    val name: String = "",
    val description: String = "",
    val definitions: List<DealStageDefDto> = emptyList(),
    val stageNames: List<String> = emptyList(),
)
