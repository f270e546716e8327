package network.dto

import kotlinx.serialization.Serializable

/**
 * The request body contains only the reply text as "body", and that text is required.
 */
@Serializable(with = TeamReplyRequestSerializer::class)
data class TeamReplyRequest(val body: String)
