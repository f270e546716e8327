package network.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/**
 * Items default to an empty list when the key is absent.
 */
@Serializable(with = ContractAttachmentsDataSerializer::class)
data class ContractAttachmentsData(
    val items: List<ContractAttachmentDto> = emptyList(),
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, items: Any?) : this(
        if ((seen0 and 0x1) == 0) emptyList() else items as List<ContractAttachmentDto>,
    )

    companion object {
        val childSerializers = ChildSerializers(serializer<List<ContractAttachmentDto>>())
    }
}
