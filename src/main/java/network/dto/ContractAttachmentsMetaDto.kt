package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Zero size and empty extensions are the defaults when the server omits them.
 */
@Serializable
data class ContractAttachmentsMetaDto(
    @SerialName("max_size_bytes")
    val maxSizeBytes: Long = 0,
    @SerialName("allowed_extensions")
    val allowedExtensions: List<String> = emptyList(),
)
