package network.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Every property has a default, so a response missing any field still decodes; absent meta is an
 * empty object and absent strings are empty.
 */
@Serializable
data class GlobalSearchItemDto(
    val type: String = "",
    val id: String = "",
    val title: String = "",
    val subtitle: String = "",
    val meta: JsonObject = JsonObject(emptyMap()),
    val destination: GlobalSearchDestinationDto = GlobalSearchDestinationDto(),
) {
    companion object
}
