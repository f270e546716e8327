/*
 * Holds deal stage configuration (stage names, definitions, presets, per-stage counts, icons,
 * colors, the won and lost stage names and the stage-count limits) with a default for every field,
 * so an empty payload still yields a complete instance. Decoding goes through
 * DealStagesDataSerializer, which hands the secondary constructor a bit mask whose cleared bits
 * select each field's default.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The defaults here must stay equal to those in the mask constructor, or decoded and hand-built
 * instances would differ; a mask of 0x101 keeps the passed stages and maxStages and takes defaults
 * for the other eight fields.
 */
@Serializable(with = DealStagesDataSerializer::class)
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
) {
    companion object {
        /**
         * Ten entries in field order: the list and map fields each get their own serializer, while
         * the slots for wonStage, lostStage, maxStages and minStages, the String and Int fields,
         * are null.
         */
        val childSerializers = ChildSerializers(serializer<List<String>>(), serializer<List<DealStageDefDto>>(), serializer<List<DealStagePresetDto>>(), null, null, serializer<Map<String, Int>>(), serializer<List<String>>(), serializer<List<String>>(), null, null)
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, stages: Any?, definitions: Any?, presets: Any?, wonStage: Any?, lostStage: Any?, counts: Any?, icons: Any?, colors: Any?, maxStages: Any?, minStages: Any?) : this(
        if ((seen0 and 0x1) == 0) emptyList() else stages as List<String>,
        if ((seen0 and 0x2) == 0) emptyList() else definitions as List<DealStageDefDto>,
        if ((seen0 and 0x4) == 0) emptyList() else presets as List<DealStagePresetDto>,
        if ((seen0 and 0x8) == 0) "بسته\u200cشده" else wonStage as String,
        if ((seen0 and 0x10) == 0) "از دست رفته" else lostStage as String,
        if ((seen0 and 0x20) == 0) emptyMap() else counts as Map<String, Int>,
        if ((seen0 and 0x40) == 0) emptyList() else icons as List<String>,
        if ((seen0 and 0x80) == 0) emptyList() else colors as List<String>,
        if ((seen0 and 0x100) == 0) 14 else maxStages as Int,
        if ((seen0 and 0x200) == 0) 3 else minStages as Int,
    )
}
