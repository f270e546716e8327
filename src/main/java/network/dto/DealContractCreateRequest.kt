package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With the default null, an empty body decodes and contract_type may be left unset.
 */
@Serializable
public data class DealContractCreateRequest(
    @SerialName("contract_type") val contractType: String? = null,
)
