/*
 * Holds an agency's id, name and slug, serialized by TeamAgencyDtoSerializer.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable(with = TeamAgencyDtoSerializer::class)
public data class TeamAgencyDto(
    val id: Long = 0,
    val name: String = "",
    val slug: String = ""
)
