/*
 * Declares the two nested value types that DealContractItemDto embeds as workspace_paths and
 * next_action. DealContractItemDto itself uses the plugin-generated serializer, so when either key
 * is missing its default instance is used: empty strings and required = false rather than null.
 * Each nested type names its own serializer class.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All five paths default to "", so the default instance used for workspacePaths has every path
 * empty. An empty string, not null, marks a path that was not supplied.
 */
@Serializable(with = DealContractWorkspacePathsDtoSerializer::class)
public data class DealContractWorkspacePathsDto public constructor(
    public val open: String = "",
    public val draft: String = "",
    public val copy: String = "",
    public val annotate: String = "",
    public val summary: String = "",
)

/**
 * label and kind default to "" and required defaults to false, so the default nextAction describes
 * no action and nothing required.
 */
@Serializable(with = ContractNextActionDtoSerializer::class)
public data class ContractNextActionDto public constructor(
    public val label: String = "",
    public val kind: String = "",
    public val required: Boolean = false,
)

/**
 * One contract item of a deal. Only [id] is required; every other field falls
 * back to its default when missing, and only [updatedAt] may be null.
 */
@Serializable
public data class DealContractItemDto public constructor(
    public val id: Long,
    @SerialName("contract_type") public val contractType: String = "",
    @SerialName("contract_type_label") public val contractTypeLabel: String = "",
    @SerialName("internal_number") public val internalNumber: String = "",
    public val status: String = "",
    @SerialName("status_label") public val statusLabel: String = "",

    public val parties: List<String> = emptyList(),
    @SerialName("signature_status") public val signatureStatus: String = "",
    @SerialName("handover_status") public val handoverStatus: String = "",
    @SerialName("updated_at") public val updatedAt: String? = null,
    public val cta: String = "",

    @SerialName("workspace_paths") public val workspacePaths: DealContractWorkspacePathsDto =
        DealContractWorkspacePathsDto(),
    @SerialName("next_action") public val nextAction: ContractNextActionDto = ContractNextActionDto(),
)
