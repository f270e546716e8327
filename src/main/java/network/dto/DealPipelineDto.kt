package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One deal pipeline with its stages (ActionRunner kind 6 moves a deal to its default stage). */
@Serializable
data class DealPipelineDto(
    val id: Long = 0L,
    val name: String = "",
    val stages: List<DealPipelineStageDto> = emptyList(),
)

/** A stage of a [DealPipelineDto]; one may be flagged the default. */
@Serializable
data class DealPipelineStageDto(
    val id: Long = 0L,
    val name: String = "",
    @SerialName("is_default") val isDefault: Boolean = false,
)
