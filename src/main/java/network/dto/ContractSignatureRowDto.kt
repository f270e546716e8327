package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a row missing any key still decodes to blanks or false.
 */
@Serializable
data class ContractSignatureRowDto(
    val kind: String = "",
    val role: String = "",
    @SerialName("role_label") val roleLabel: String = "",
    val name: String = "",
    val status: String = "",
    @SerialName("status_label") val statusLabel: String = "",
    val accepted: Boolean = false,
)
