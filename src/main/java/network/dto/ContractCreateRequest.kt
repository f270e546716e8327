package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.SerializationException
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
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen1: Int, contractType: Any?, dealId: Any?) : this(
        if ((seen1 and 0x1) == 0) throw SerializationException("Field 'contract_type' is required, but it was missing") else contractType as String,
        if ((seen1 and 0x2) == 0) null else dealId as Long?,
    )

    public companion object {}
}
