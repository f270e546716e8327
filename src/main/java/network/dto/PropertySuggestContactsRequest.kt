package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * customerIds has no default, so a request without customer_ids fails to decode.
 */
@Serializable(with = PropertySuggestContactsRequestSerializer::class)
data class PropertySuggestContactsRequest(
    @SerialName("customer_ids")
    val customerIds: List<Long>,
    val note: String? = null,
) {
    companion object {
        val childSerializers = ChildSerializers(serializer<List<Long>>(), null)
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, customerIds: Any?, note: Any?) : this(
        customerIds as List<Long>,
        if ((seen0 and 0x2) == 0) null else note as String?,
    )
}
