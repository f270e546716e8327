/*
 * Maps one contract entry of a deal from snake_case JSON keys onto camelCase properties, and nests
 * the workspace paths and the next action as their own objects.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required when decoding. Any other key may be absent and then falls back to an empty
 * string, an empty list, a null updatedAt or a default-built nested object.
 */
@Serializable
public data class DealContractItemDto(
    val id: Long,
    @SerialName(value = "contract_type") val contractType: String = "",
    @SerialName(value = "contract_type_label") val contractTypeLabel: String = "",
    @SerialName(value = "internal_number") val internalNumber: String = "",
    val status: String = "",
    @SerialName(value = "status_label") val statusLabel: String = "",
    val parties: List<String> = emptyList(),
    @SerialName(value = "signature_status") val signatureStatus: String = "",
    @SerialName(value = "handover_status") val handoverStatus: String = "",
    @SerialName(value = "updated_at") val updatedAt: String? = null,
    val cta: String = "",
    @SerialName(value = "workspace_paths") val workspacePaths: DealContractWorkspacePathsDto = DealContractWorkspacePathsDto(),
    @SerialName(value = "next_action") val nextAction: ContractNextActionDto = ContractNextActionDto()
)
