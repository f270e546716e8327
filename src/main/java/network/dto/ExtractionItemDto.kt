/*
 * Holds one extraction result: a token, its unparsed JSON payload, an optional thumbnail link and
 * a list of image links, serialized through ExtractionItemSerializer. The mask constructor rejects
 * a null token or raw, and keeps the defaults for the two optional fields when their bits are
 * clear. For example, seen0 = 3 yields a null thumbnailUrl and an empty imageUrls, whatever is
 * passed for them.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable(with = ExtractionItemSerializer::class)
data class ExtractionItemDto(
    val token: String,
    val raw: JsonElement,
    @SerialName("thumbnail_url")
    val thumbnailUrl: String? = null,
    @SerialName("image_urls")
    val imageUrls: List<String> = emptyList(),
) {
    companion object {
        /**
         * Only the fourth slot holds a serializer, for the List<String> of image_urls. The other
         * three slots are null.
         */
        val childSerializers = ChildSerializers(null, null, null, serializer<List<String>>())
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, token: Any?, raw: Any?, thumbnailUrl: Any?, imageUrls: Any?) : this(
        (token ?: throw SerializationException("Field 'token' is required for type ExtractionItemDto")) as String,
        (raw ?: throw SerializationException("Field 'raw' is required for type ExtractionItemDto")) as JsonElement,
        if ((seen0 and 0x4) == 0) null else thumbnailUrl as String?,
        if ((seen0 and 0x8) == 0) emptyList() else imageUrls as List<String>,
    )
}
