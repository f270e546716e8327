/*
 * Pairs a team thread with its messages; a missing thread decodes as null, and missing messages
 * decode as an empty list.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "ir.ellezo.mobile.core.network.TeamThreadDetailDto")
public data class TeamThreadDetailDto(
    val thread: TeamThreadDto? = null,
    val messages: List<TeamMessageDto> = emptyList()
)
