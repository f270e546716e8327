package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Zero size and empty extensions are the defaults when the server omits them.
 */
@Serializable(with = ContractAttachmentsMetaDtoSerializer::class)
data class ContractAttachmentsMetaDto(
    @SerialName("max_size_bytes")
    val maxSizeBytes: Long = 0,
    @SerialName("allowed_extensions")
    val allowedExtensions: List<String> = emptyList(),
) {
    companion object {
        val childSerializers = ChildSerializers(null, serializer<List<String>>())
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, maxSizeBytes: Any?, allowedExtensions: Any?) : this(
        if ((seen0 and 0x1) == 0) 0 else maxSizeBytes as Long,
        if ((seen0 and 0x2) == 0) emptyList() else allowedExtensions as List<String>,
    )
}
