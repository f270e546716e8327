package network.dto

import kotlinx.serialization.Serializable

/**
 * Only activityType has no default; the other three fields fall back to an empty string when left
 * out.
 */
@Serializable(with = ActivityCreateRequestSerializer::class)
data class ActivityCreateRequest(
    val activityType: String,
    val content: String = "",
    val title: String = "",
    val token: String = ""
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, activityType: Any?, content: Any?, title: Any?, token: Any?) : this(
        activityType as String,
        if ((seen0 and 0x2) == 0) "" else content as String,
        if ((seen0 and 0x4) == 0) "" else title as String,
        if ((seen0 and 0x8) == 0) "" else token as String,
    )
}
