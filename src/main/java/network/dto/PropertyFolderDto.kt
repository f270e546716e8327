/*
 * Describes a property folder with a required id and defaulted display and ordering fields, and is
 * built through PropertyFolderDtoSerializer. Its mask constructor throws SerializationException
 * when bit 0x1 is clear, because id has no default. Every other clear bit gets the same default
 * that the primary constructor declares.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException

/**
 * Example: seen0 = 0x1 with id 7 gives a folder with color #6366f1, icon fa-folder, zero counts,
 * and a null cabinet and cabinetId.
 */
@Serializable(with = PropertyFolderDtoSerializer::class)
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
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, id: Any?, name: Any?, description: Any?, color: Any?, icon: Any?, sortOrder: Any?, isPinned: Any?, propertyCount: Any?, cabinet: Any?, cabinetId: Any?) : this(
        if ((seen0 and 0x1) == 0) throw SerializationException("Field 'id' is required, but it was missing") else id as Long,
        if ((seen0 and 0x2) == 0) "" else name as String,
        if ((seen0 and 0x4) == 0) "" else description as String,
        if ((seen0 and 0x8) == 0) "#6366f1" else color as String,
        if ((seen0 and 0x10) == 0) "fa-folder" else icon as String,
        if ((seen0 and 0x20) == 0) 0 else sortOrder as Int,
        if ((seen0 and 0x40) == 0) false else isPinned as Boolean,
        if ((seen0 and 0x80) == 0) 0 else propertyCount as Int,
        if ((seen0 and 0x100) == 0) null else cabinet as PropertyCabinetBriefDto?,
        if ((seen0 and 0x200) == 0) null else cabinetId as Long?,
    )
}
