/*
 * Holds one customer document record, in which id and title are required and docType, fileUrl and
 * uploadedAt default to null. The secondary constructor rebuilds a record from a presence mask and
 * throws SerializationException when bit 0x1 or 0x2 is clear, so seen0 = 0x2 fails on id.
 */
package network.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
@Serializable(with = CustomerDocumentDtoSerializer::class)
data class CustomerDocumentDto(
    val id: Long,
    val title: String,
    val docType: String? = null,
    val fileUrl: String? = null,
    val uploadedAt: String? = null,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, id: Any?, title: Any?, docType: Any?, fileUrl: Any?, uploadedAt: Any?) : this(
        if ((seen0 and 0x1) == 0) throw SerializationException("Field 'id' is required for type CustomerDocumentDto") else id as Long,
        if ((seen0 and 0x2) == 0) throw SerializationException("Field 'title' is required for type CustomerDocumentDto") else title as String,
        if ((seen0 and 0x4) == 0) null else docType as String?,
        if ((seen0 and 0x8) == 0) null else fileUrl as String?,
        if ((seen0 and 0x10) == 0) null else uploadedAt as String?,
    )

    companion object {

    }
}
