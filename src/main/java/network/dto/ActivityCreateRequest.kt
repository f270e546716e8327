package network.dto

import kotlinx.serialization.Serializable

/**
 * Only activityType has no default; the other three fields fall back to an empty string when left
 * out.
 */
@Serializable
data class ActivityCreateRequest(
    val activityType: String,
    val content: String = "",
    val title: String = "",
    val token: String = ""
)
