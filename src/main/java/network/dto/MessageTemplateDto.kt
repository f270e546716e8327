package network.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException

/**
 * id is the only required field; the text fields become empty when absent.
 */
@Serializable(with = MessageTemplateDtoSerializer::class)
data class MessageTemplateDto(
    val id: Long,
    val title: String = "",
    val body: String = "",
    val category: String = "",
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, id: Any?, title: Any?, body: Any?, category: Any?) : this(
        if ((seen0 and 0x1) == 0) throw SerializationException("Field 'id' is required for type MessageTemplateDto, but it was missing") else id as Long,
        if ((seen0 and 0x2) == 0) "" else title as String,
        if ((seen0 and 0x4) == 0) "" else body as String,
        if ((seen0 and 0x8) == 0) "" else category as String,
    )
}
