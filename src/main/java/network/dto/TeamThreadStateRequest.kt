package network.dto

import kotlinx.serialization.Serializable

/**
 * Both flags are nullable, so null can stand for a state that is not being set.
 */
@Serializable(with = TeamThreadStateRequestSerializer::class)
data class TeamThreadStateRequest(
    val isStarred: Boolean? = null,
    val isArchived: Boolean? = null,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, isStarred: Any?, isArchived: Any?) : this(
        if ((seen0 and 0x1) == 0) null else isStarred as Boolean?,
        if ((seen0 and 0x2) == 0) null else isArchived as Boolean?,
    )
}
