package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The order of folderIds is the requested folder order, so it must be kept as given.
 */
@Serializable
data class PropertyFolderReorderRequest(
    @SerialName("folder_ids") val folderIds: List<Long>,
)
