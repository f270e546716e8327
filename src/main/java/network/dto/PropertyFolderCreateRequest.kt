/*
 * Builds the body for creating a property folder, where only the name must be given.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoding uses PropertyFolderCreateRequestSerializer instead of a generated serializer; the
 * constructor defaults give a color, an icon, an unpinned state and no cabinet.
 */
@Serializable(with = PropertyFolderCreateRequestSerializer::class)
public data class PropertyFolderCreateRequest(
    val name: String,
    val description: String = "",
    val color: String = "#6366f1",
    val icon: String = "fa-folder",
    @SerialName(value = "is_pinned") val isPinned: Boolean = false,
    @SerialName(value = "cabinet_id") val cabinetId: Long? = null
)
