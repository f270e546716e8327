package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Contract detail.
 */
@Serializable
internal data class ContractDetailDto(
    val id: Long = 0L,
    val title: String = "",
    @SerialName("contract_type") val contractType: String = "",
    @SerialName("contract_type_label") val contractTypeLabel: String = "",
    @SerialName("internal_number") val internalNumber: String = "",
    val status: String = "",
    @SerialName("status_label") val statusLabel: String = "",
    @SerialName("deal_id") val dealId: Long? = null,
    @SerialName("deal_title") val dealTitle: String = "",
    @SerialName("updated_at") val updatedAt: String? = null,
    @SerialName("next_action") val nextAction: ContractNextActionDto = ContractNextActionDto(),
    @SerialName("workspace_paths") val workspacePaths: DealContractWorkspacePathsDto = DealContractWorkspacePathsDto(),
    val summary: JsonObject = JsonObject(emptyMap()),
    @SerialName("parties_detail") val partiesDetail: JsonElement? = null,
    val property: JsonObject = JsonObject(emptyMap()),
    val financial: JsonObject = JsonObject(emptyMap()),
    val clauses: List<ContractClauseSummaryDto> = emptyList(),
    @SerialName("clauses_edit_path") val clausesEditPath: String = "",
    val signatures: List<ContractSignatureRow> = emptyList(),
    val handover: ContractHandoverSummaryDto = ContractHandoverSummaryDto(),
    @SerialName("attachments_meta") val attachmentsMeta: ContractAttachmentsMetaDto = ContractAttachmentsMetaDto(),
    @SerialName("can_edit_clauses") val canEditClauses: Boolean = false,
)
