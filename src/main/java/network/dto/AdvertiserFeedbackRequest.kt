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
)
