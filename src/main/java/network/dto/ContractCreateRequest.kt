package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The Kotlin name dealId is sent under the key "deal"; contract_type is required.
 */
@Serializable(with = ContractCreateRequestSerializer::class)
public data class ContractCreateRequest(
    @SerialName("contract_type")
    public val contractType: String,
    @SerialName("deal")
    public val dealId: Long? = null
) {
    public companion object {}
}
