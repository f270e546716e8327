/*
 * Declares the list-row form of a contract as received over the network. Text fields fall back to
 * empty strings, ids and timestamps are optional, and the workspace paths and next action are
 * nested objects. ContractListItemSerializer does its encoding and decoding, and the companion's
 * positional childSerializers array supplies the serializer for the list element.
 */
package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Every property except id has a default, so id is the only argument a caller must pass.
 */
@Serializable(with = ContractListItemSerializer::class)
data class ContractListItemDto (
	val id: Long, val title: String = "", @SerialName ("contract_type") val contractType: String = "", @SerialName ("contract_type_label") val contractTypeLabel: String = "", @SerialName ("internal_number") val internalNumber: String = "", val status: String = "", @SerialName ("status_label") val statusLabel: String = "", val parties: List<String> = emptyList (), @SerialName ("primary_party") val primaryParty: String = "", @SerialName ("signature_status") val signatureStatus: String = "", @SerialName ("handover_status") val handoverStatus: String = "", @SerialName ("deal_id") val dealId: Long? = null, @SerialName ("deal_title") val dealTitle: String = "", @SerialName ("property_title") val propertyTitle: String = "", @SerialName ("created_at") val createdAt: String? = null, @SerialName ("updated_at") val updatedAt: String? = null, val cta: String = "", @SerialName ("workspace_paths") val workspacePaths: DealContractWorkspacePathsDto = DealContractWorkspacePathsDto (), @SerialName ("next_action") val nextAction: ContractNextActionDto = ContractNextActionDto ()
) {
	/**
	 * There is one slot per property in declaration order, nineteen in all, with parties at index
	 * 7, so adding or reordering properties means shifting this array to match.
	 */
	companion object {
		// Element serializers by index; only the parties list needs its own
		val childSerializers: Array<KSerializer<*>?> = arrayOf (null, null, null, null, null, null, null, ListSerializer (String.serializer ()), null, null,
				null, null, null, null, null, null, null, null, null)
	}
}
