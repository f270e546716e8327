/*
 * A serializable record with a required id and optional fields that fall back to null or an empty
 * string.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
/**
 * Coding goes through PropertyTeamShareRowSerializer.
 */
@Serializable(with = PropertyTeamShareRowSerializer::class)
data class PropertyTeamShareRowDto(
    val id: Long,
    @SerialName("user_id") val userId: Long? = null,
    val name: String = "",
    @SerialName("share_mode") val shareMode: String = "",
    @SerialName("share_mode_label") val shareModeLabel: String = "",
    val note: String = ""
) {
    companion object
}
