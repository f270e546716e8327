package network.dto

import kotlinx.serialization.Serializable

/**
 * Items default to an empty list when the key is absent.
 */
@Serializable
data class ContractAttachmentsData(
    val items: List<ContractAttachment> = emptyList(),
)
