/*
 * Pairs an optional thread with its messages; absent keys decode to null and an empty list.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class TeamThreadDetailDto(
    val thread: TeamThreadDto? = null,
    val messages: List<TeamChatMessageDto> = emptyList(),
)
