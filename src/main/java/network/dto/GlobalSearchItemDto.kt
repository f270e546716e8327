/*
 * Models one global search hit in which every field has a default. Because of those defaults, a
 * JSON object with any subset of keys decodes. GlobalSearchItemDtoSerializer passes its presence
 * mask to the secondary constructor, which uses the default for each clear bit.
 */
package network.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Example: seen0 = 0x5 keeps type and title and gives id, subtitle, meta and destination their
 * defaults.
 */
@Serializable(with = GlobalSearchItemDtoSerializer::class)
data class GlobalSearchItemDto(
    val type: String = "",
    val id: String = "",
    val title: String = "",
    val subtitle: String = "",
    val meta: JsonObject = JsonObject(emptyMap()),
    val destination: GlobalSearchDestinationDto = GlobalSearchDestinationDto(),
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, type: Any?, id: Any?, title: Any?, subtitle: Any?, meta: Any?, destination: Any?) : this(
        if ((seen0 and 0x1) == 0) "" else type as String,
        if ((seen0 and 0x2) == 0) "" else id as String,
        if ((seen0 and 0x4) == 0) "" else title as String,
        if ((seen0 and 0x8) == 0) "" else subtitle as String,
        if ((seen0 and 0x10) == 0) JsonObject(emptyMap()) else meta as JsonObject,
        if ((seen0 and 0x20) == 0) GlobalSearchDestinationDto() else destination as GlobalSearchDestinationDto,
    )

    companion object
}
