/*
 * Data holder for a named stage preset that bundles stage definitions with a plain list of stage
 * names, all defaulting to empty.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = DealStagePresetDtoSerializer::class)
data class DealStagePresetDto(
    val id: String = "",
    val name: String = "",
    val description: String = "",
    val definitions: List<DealStageDefDto> = emptyList(),
    val stageNames: List<String> = emptyList(),
) {
    /**
     * Entries line up with the constructor parameters: null for the three strings, list
     * serializers for definitions and stageNames.
     */
    companion object {
        val childSerializers = ChildSerializers(null, null, null, serializer<List<DealStageDefDto>>(), serializer<List<String>>())
    }
}
