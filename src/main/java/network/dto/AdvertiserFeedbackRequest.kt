package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing user_correction decodes as an empty string, so it is never null.
 */
@Serializable(with = AdvertiserFeedbackRequestSerializer::class)
data class AdvertiserFeedbackRequest(
    val feedback: String,
    @SerialName("user_correction") val userCorrection: String = "",
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen: Int, feedback: Any?, userCorrection: Any?) : this(
        feedback as String,
        if ((seen and 0x2) == 0) "" else userCorrection as String,
    )
}
