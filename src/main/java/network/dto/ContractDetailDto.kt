package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Contract detail.
 */
@Serializable(with = ContractDetailDtoSerializer::class)
data class ContractDetailDto(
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
    val signatures: List<ContractSignatureRowDto> = emptyList(),
    val handover: ContractHandoverSummaryDto = ContractHandoverSummaryDto(),
    @SerialName("attachments_meta") val attachmentsMeta: ContractAttachmentsMetaDto = ContractAttachmentsMetaDto(),
    @SerialName("can_edit_clauses") val canEditClauses: Boolean = false,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, id: Any?, title: Any?, contractType: Any?, contractTypeLabel: Any?, internalNumber: Any?, status: Any?, statusLabel: Any?, dealId: Any?, dealTitle: Any?, updatedAt: Any?, nextAction: Any?, workspacePaths: Any?, summary: Any?, partiesDetail: Any?, property: Any?, financial: Any?, clauses: Any?, clausesEditPath: Any?, signatures: Any?, handover: Any?, attachmentsMeta: Any?, canEditClauses: Any?) : this(
        if ((seen0 and 0x1) == 0) 0L else id as Long,
        if ((seen0 and 0x2) == 0) "" else title as String,
        if ((seen0 and 0x4) == 0) "" else contractType as String,
        if ((seen0 and 0x8) == 0) "" else contractTypeLabel as String,
        if ((seen0 and 0x10) == 0) "" else internalNumber as String,
        if ((seen0 and 0x20) == 0) "" else status as String,
        if ((seen0 and 0x40) == 0) "" else statusLabel as String,
        if ((seen0 and 0x80) == 0) null else dealId as Long?,
        if ((seen0 and 0x100) == 0) "" else dealTitle as String,
        if ((seen0 and 0x200) == 0) null else updatedAt as String?,
        if ((seen0 and 0x400) == 0) ContractNextActionDto() else nextAction as ContractNextActionDto,
        if ((seen0 and 0x800) == 0) DealContractWorkspacePathsDto() else workspacePaths as DealContractWorkspacePathsDto,
        if ((seen0 and 0x1000) == 0) JsonObject(emptyMap()) else summary as JsonObject,
        if ((seen0 and 0x2000) == 0) null else partiesDetail as JsonElement?,
        if ((seen0 and 0x4000) == 0) JsonObject(emptyMap()) else property as JsonObject,
        if ((seen0 and 0x8000) == 0) JsonObject(emptyMap()) else financial as JsonObject,
        if ((seen0 and 0x10000) == 0) emptyList() else clauses as List<ContractClauseSummaryDto>,
        if ((seen0 and 0x20000) == 0) "" else clausesEditPath as String,
        if ((seen0 and 0x40000) == 0) emptyList() else signatures as List<ContractSignatureRowDto>,
        if ((seen0 and 0x80000) == 0) ContractHandoverSummaryDto() else handover as ContractHandoverSummaryDto,
        if ((seen0 and 0x100000) == 0) ContractAttachmentsMetaDto() else attachmentsMeta as ContractAttachmentsMetaDto,
        if ((seen0 and 0x200000) == 0) false else canEditClauses as Boolean,
    )
}
