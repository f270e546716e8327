/*
 * Holds a search query, its result groups and a minimum query length. The defaults of an empty
 * string, an empty list and 2 are used wherever the mask shows a key was absent.
 */
package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = GlobalSearchDataSerializer::class)
public data class GlobalSearchData(
    val query: String = "",
    val groups: List<GlobalSearchGroupDto> = emptyList(),
    @SerialName("min_query_length") val minQueryLength: Int = 2,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, query: Any?, groups: Any?, minQueryLength: Any?) : this(
        if ((seen0 and 0x1) == 0) "" else query as String,
        if ((seen0 and 0x2) == 0) emptyList() else groups as List<GlobalSearchGroupDto>,
        if ((seen0 and 0x4) == 0) 2 else minQueryLength as Int,
    )

    /**
     * Index 1 holds the list serializer for groups. Indices 0 and 2 are null, so only the list
     * element has a shared serializer here.
     */
    public companion object {
        @JvmField
        val childSerializers = ChildSerializers(
                null,
                ListSerializer(GlobalSearchGroupDtoSerializer),
                null,
            )
    }
}
