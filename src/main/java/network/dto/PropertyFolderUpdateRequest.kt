package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Request body for updating a property folder. */
@Serializable(with = PropertyFolderUpdateRequestSerializer::class)
data class PropertyFolderUpdateRequest(
    val name: String? = null,
    val description: String? = null,
    val color: String? = null,
    val icon: String? = null,
    @SerialName("is_pinned") val isPinned: Boolean? = null,
    @SerialName("cabinet_id") val cabinetId: Long? = null,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, name: Any?, description: Any?, color: Any?, icon: Any?, isPinned: Any?, cabinetId: Any?) : this(
        if ((seen0 and 0x1) == 0) null else name as String?,
        if ((seen0 and 0x2) == 0) null else description as String?,
        if ((seen0 and 0x4) == 0) null else color as String?,
        if ((seen0 and 0x8) == 0) null else icon as String?,
        if ((seen0 and 0x10) == 0) null else isPinned as Boolean?,
        if ((seen0 and 0x20) == 0) null else cabinetId as Long?,
    )
}
