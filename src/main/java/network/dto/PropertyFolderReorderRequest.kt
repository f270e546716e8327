package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The order of folderIds is the requested folder order, so it must be kept as given.
 */
@Serializable(with = PropertyFolderReorderRequestSerializer::class)
data class PropertyFolderReorderRequest(
    @SerialName("folder_ids") val folderIds: List<Long>,
) {
    companion object {
        val childSerializers = ChildSerializers(serializer<List<Long>>())
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, folderIds: Any?) : this(
        folderIds as List<Long>,
    )
}
