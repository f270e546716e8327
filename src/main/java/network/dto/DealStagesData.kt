package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty object decodes to two fixed stage names, no stages, and
 * limits of 3 to 14.
 */
@Serializable
data class DealStagesData(
    val stages: List<String> = emptyList(),
    val definitions: List<DealStageDefDto> = emptyList(),
    val presets: List<DealStagePresetDto> = emptyList(),
    @SerialName("won_stage") val wonStage: String = "بسته\u200cشده",
    @SerialName("lost_stage") val lostStage: String = "از دست رفته",
    val counts: Map<String, Int> = emptyMap(),
    val icons: List<String> = emptyList(),
    val colors: List<String> = emptyList(),
    @SerialName("max_stages") val maxStages: Int = 14,
    @SerialName("min_stages") val minStages: Int = 3
)
