package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With the default null, an empty body decodes and contract_type may be left unset.
 */
@Serializable(with = DealContractCreateRequestSerializer::class)
public data class DealContractCreateRequest(
    @SerialName("contract_type") val contractType: String? = null,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, contractType: Any?) : this(
        if ((seen0 and 0x1) == 0) null else contractType as String?,
    )
}
