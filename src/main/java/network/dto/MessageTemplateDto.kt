package network.dto

import kotlinx.serialization.Serializable

/**
 * id is the only required field; the text fields become empty when absent.
 */
@Serializable
data class MessageTemplateDto(
    val id: Long,
    val title: String = "",
    val body: String = "",
    val category: String = "",
)
