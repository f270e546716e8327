/*
 * Describes a partial cabinet update. Every field is nullable and defaults to null, so a caller
 * sets only the values it supplies.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = PropertyCabinetUpdateRequestSerializer::class)
data class PropertyCabinetUpdateRequest(
    val name: String? = null,
    val description: String? = null,
    val color: String? = null,
    val icon: String? = null,
    @SerialName("is_pinned") val isPinned: Boolean? = null,
)
