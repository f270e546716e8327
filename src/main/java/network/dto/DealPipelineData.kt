/*
 * Carries a deal pipeline made of stage names, columns and stage definitions, each an empty list
 * by default. The mask constructor keeps that empty default for any list whose bit in seen0 is
 * clear; for example, seen0 = 0x2 keeps only columns.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = DealPipelineDataSerializer::class)
data class DealPipelineData(
    val stages: List<String> = emptyList(),
    val columns: List<DealPipelineColumnDto> = emptyList(),
    val definitions: List<DealStageDefDto> = emptyList(),
) {
    companion object {
        /**
         * Built from the serializers of the three list properties, in declaration order: stages,
         * columns, definitions.
         */
        val childSerializers = ChildSerializers(serializer<List<String>>(), serializer<List<DealPipelineColumnDto>>(), serializer<List<DealStageDefDto>>())
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, stages: Any?, columns: Any?, definitions: Any?) : this(
        if ((seen0 and 0x1) == 0) emptyList() else stages as List<String>,
        if ((seen0 and 0x2) == 0) emptyList() else columns as List<DealPipelineColumnDto>,
        if ((seen0 and 0x4) == 0) emptyList() else definitions as List<DealStageDefDto>,
    )
}
