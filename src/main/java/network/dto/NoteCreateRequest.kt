/*
 * Note creation body: content is required, and title has a fixed default.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class NoteCreateRequest(
    val content: String,
    val title: String = "یادداشت",
)
