package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty object decodes to an active stage with the built-in
 * colours and probability 50.
 */
@Serializable
data class DealStageDefDto(
    val id: String = "", val name: String = "", val color: String = "#6366f1", val bg: String = "#eef2ff",
    val icon: String = "fa-handshake", val probability: Int = 50, @SerialName("rot_days") val rotDays: Int = 0,
    val kind: String = "active", val description: String = "", val locked: Boolean = false,
) { companion object }
