/*
 * Cabinet record serialized by PropertyCabinetDtoSerializer; snake_case keys map to camelCase
 * properties, and every field but id has a default, including fixed color and icon values, zero
 * counts and an unpinned flag.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = PropertyCabinetDtoSerializer::class)
public data class PropertyCabinetDto(
    public val id: Long,
    public val name: String = "",
    public val description: String = "",
    public val color: String = "#6366f1",
    public val icon: String = "fa-folder",
    @SerialName("sort_order") public val sortOrder: Int = 0,
    @SerialName("is_pinned") public val isPinned: Boolean = false,
    @SerialName("folder_count") public val folderCount: Int = 0,
    @SerialName("property_count") public val propertyCount: Int = 0,
) {
public companion object
}
