package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * tone defaults to a fixed Persian string; other fields are omitted-friendly nulls.
 */
@Serializable(with = AiDraftMessageRequestSerializer::class)
data class AiDraftMessageRequest(
    @SerialName("contact_id") val contactId: Long? = null,
    @SerialName("listing_token") val listingToken: String? = null,
    val tone: String = "رسمی",
    val intent: String? = null,
    val notes: String? = null,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, contactId: Any?, listingToken: Any?, tone: Any?, intent: Any?, notes: Any?) : this(
        if ((seen0 and 0x1) == 0) null else contactId as Long?,
        if ((seen0 and 0x2) == 0) null else listingToken as String?,
        if ((seen0 and 0x4) == 0) "رسمی" else tone as String,
        if ((seen0 and 0x8) == 0) null else intent as String?,
        if ((seen0 and 0x10) == 0) null else notes as String?,
    )
}
