package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A contract's overview card (PanelRenderer kind 8): type and status, parties, tags, signature and delivery, the next action. */
@Serializable
data class ContractOverviewDto(
    val id: Long = 0L,
    @SerialName("type_label") val typeLabel: String = "",
    @SerialName("status_label") val statusLabel: String = "",
    @SerialName("parties_text") val partiesText: String = "",
    val tags: List<String> = emptyList(),
    @SerialName("signature_status") val signatureStatus: String = "",
    @SerialName("delivery_status") val deliveryStatus: String = "",
    @SerialName("next_action") val nextAction: String? = null,
)
