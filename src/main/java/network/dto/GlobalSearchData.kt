package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
public data class GlobalSearchData(
    val query: String = "",
    val groups: List<GlobalSearchGroupDto> = emptyList(),
    @SerialName("min_query_length") val minQueryLength: Int = 2,
) {
    /**
     * Slot 1 holds the list serializer for groups; null entries mark fields the plugin serializes
     * without a cached one.
     */
    public companion object {
        @JvmField
        public val childSerializers: Array<KSerializer<*>?> =
            arrayOf(
                null,
                ListSerializer(GlobalSearchGroupDtoSerializer),
                null,
            )
    }
}
