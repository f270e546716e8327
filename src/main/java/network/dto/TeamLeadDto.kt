package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field except id has a default, so a payload needs only id; assigned_to stays null when
 * absent.
 */
@Serializable
data class TeamLeadDto(
    val id: Long,
    val name: String = "",
    val phone: String = "",
    val source: String = "",
    @SerialName("created_at") val createdAt: String = "",
    @SerialName("need_summary") val needSummary: String = "",
    @SerialName("assigned_to") val assignedTo: Long? = null,
    val status: String = "",
)
