/*
 * Holds a saved filter as read and written by SavedFilterDtoSerializer. Only id is required; every
 * other property has a default. The presence-mask constructor substitutes each default when the
 * matching bit is clear. For example, a mask of 0x3 keeps the given id and name, while scope and
 * everything after it fall back to defaults. resolveParams chooses between the two maps a filter
 * can carry.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = SavedFilterDtoSerializer::class)
data class SavedFilterDto(
    val id: Long,
    val name: String = "",
    val scope: String = "",
    val entity: String = "",
    val params: Map<String, String> = emptyMap(),
    val payload: Map<String, String> = emptyMap(),
    @SerialName("is_pinned") val isPinned: Boolean = false,
    @SerialName("param_count") val paramCount: Int = 0,
    @SerialName("new_count") val newCount: Int = 0,
    @SerialName("updated_at") val updatedAt: String? = null,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen1: Int, id: Any?, name: Any?, scope: Any?, entity: Any?, params: Any?, payload: Any?, isPinned: Any?, paramCount: Any?, newCount: Any?, updatedAt: Any?) : this(
        id as Long,
        if ((seen1 and 0x2) == 0) "" else name as String,
        if ((seen1 and 0x4) == 0) "" else scope as String,
        if ((seen1 and 0x8) == 0) "" else entity as String,
        if ((seen1 and 0x10) == 0) emptyMap() else params as Map<String, String>,
        if ((seen1 and 0x20) == 0) emptyMap() else payload as Map<String, String>,
        if ((seen1 and 0x40) == 0) false else isPinned as Boolean,
        if ((seen1 and 0x80) == 0) 0 else paramCount as Int,
        if ((seen1 and 0x100) == 0) 0 else newCount as Int,
        if ((seen1 and 0x200) == 0) null else updatedAt as String?,
    )

    companion object {
        // There are ten entries, one per constructor property in order. Only positions 4 and 5
        // (params and payload) hold a map serializer; the rest are null.
        val childSerializers = ChildSerializers(null, null, null, null, serializer<Map<String, String>>(), serializer<Map<String, String>>(), null, null, null, null)
    }

    /**
     * Returns params when it has any entry, otherwise payload. For example, empty params and a
     * payload of {"a" to "1"} give that payload; if both are empty, the result is the empty
     * payload.
     */
    val resolveParams: Map<String, String>
        get() = if (params.isNotEmpty()) params else payload
}
