package network.dto

import kotlinx.serialization.Serializable
/**
 * id and title have no defaults, so the input must contain both of them.
 */
@Serializable(with = CustomerDocumentDtoSerializer::class)
data class CustomerDocumentDto(
    val id: Long,
    val title: String,
    val docType: String? = null,
    val fileUrl: String? = null,
    val uploadedAt: String? = null,
) {
    companion object {

    }
}
