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
    companion object {
        val childSerializers = ChildSerializers(null, null, null, null, serializer<Map<String, String>>(), serializer<Map<String, String>>(), null, null, null, null)
    }

    /**
     * params wins when non-empty; payload is used only when params is empty, and if both are empty
     * the result is empty.
     */
    val resolveParams: Map<String, String>
        get() = if (params.isNotEmpty()) params else payload
}
