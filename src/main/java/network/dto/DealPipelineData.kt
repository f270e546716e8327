package network.dto

import kotlinx.serialization.Serializable

/**
 * Each list falls back to empty when its key is absent.
 */
@Serializable
data class DealPipelineData(
    val stages: List<String> = emptyList(),
    val columns: List<DealPipelineColumnDto> = emptyList(),
    val definitions: List<DealStageDefDto> = emptyList(),
)
