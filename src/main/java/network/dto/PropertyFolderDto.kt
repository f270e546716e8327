package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id lacks a default and must be present; the others fall back, with color "#6366f1".
 */
@Serializable
data class PropertyFolderDto(
    val id: Long,
    val name: String = "",
    val description: String = "",
    val color: String = "#6366f1",
    val icon: String = "fa-folder",
    @SerialName("sort_order")
    val sortOrder: Int = 0,
    @SerialName("is_pinned")
    val isPinned: Boolean = false,
    @SerialName("property_count")
    val propertyCount: Int = 0,
    val cabinet: PropertyCabinetBriefDto? = null,
    @SerialName("cabinet_id")
    val cabinetId: Long? = null,
)
