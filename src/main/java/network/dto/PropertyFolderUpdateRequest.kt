package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Request body for updating a property folder. */
@Serializable
data class PropertyFolderUpdateRequest(
    val name: String? = null,
    val description: String? = null,
    val color: String? = null,
    val icon: String? = null,
    @SerialName("is_pinned") val isPinned: Boolean? = null,
    @SerialName("cabinet_id") val cabinetId: Long? = null,
)
