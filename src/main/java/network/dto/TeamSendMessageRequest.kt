/*
 * Describes a team message to send, where every field has a default, so an empty input still
 * yields a direct message with an empty body. Decoding and encoding go through
 * TeamSendMessageRequestSerializer.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = TeamSendMessageRequestSerializer::class)
data class TeamSendMessageRequest(
    val kind: String = "direct",
    val body: String = "",
    val subject: String? = null,
    @SerialName("recipient_member_id")
    val recipientMemberId: Long? = null,
    @SerialName("target_roles")
    val targetRoles: List<String> = emptyList(),
) {
    /**
     * Slots follow property order, and only index 4, targetRoles, needs its own serializer for
     * List<String>. The four null slots correspond to the other properties.
     */
    companion object {
        val childSerializers = ChildSerializers(null, null, null, null, serializer<List<String>>())
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, kind: Any?, body: Any?, subject: Any?, recipientMemberId: Any?, targetRoles: Any?) : this(
        if ((seen0 and 0x1) == 0) "direct" else kind as String,
        if ((seen0 and 0x2) == 0) "" else body as String,
        if ((seen0 and 0x4) == 0) null else subject as String?,
        if ((seen0 and 0x8) == 0) null else recipientMemberId as Long?,
        if ((seen0 and 0x10) == 0) emptyList() else targetRoles as List<String>,
    )
}
