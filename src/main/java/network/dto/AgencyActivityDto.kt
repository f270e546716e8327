/*
 * Activity record handled by AgencyActivityDtoSerializer; snake_case keys map to camelCase
 * properties, and every field but id defaults to an empty string.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = AgencyActivityDtoSerializer::class)
public data class AgencyActivityDto(
    public val id: Long,
    @SerialName("event_type") public val eventType: String = "",
    public val title: String = "",
    @SerialName("created_at") public val createdAt: String = "",
    @SerialName("actor_name") public val actorName: String = "",
) {
public companion object
}
