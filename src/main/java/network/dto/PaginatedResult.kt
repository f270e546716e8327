/*
 * Holds one page of a list response: the items, the page number, a total count and a more-pages
 * flag, plus optional neighborhood names and a sort key, all decoded through the named serializer
 * and the mask-taking constructor.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/**
 * Bits 0x01 to 0x08 mark items, page, total and hasMore, and all four must be set; seen0 = 0x07
 * lacks hasMore and throws. Bit 0x10 keeps neighborhoods, or else gives an empty list, and bit
 * 0x20 keeps sort, or else gives null.
 */
@Serializable(with = PaginatedResultSerializer::class)
@SerialName("ir.ellezo.mobile.core.network.PaginatedResult")
data class PaginatedResult<T>(
    val items: List<T>,
    val page: Int,
    val total: Int,
    val hasMore: Boolean,
    val neighborhoods: List<String> = emptyList(),
    val sort: String? = null,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, items: Any?, page: Any?, total: Any?, hasMore: Any?, neighborhoods: Any?, sort: Any?) : this(
        if ((seen0 and 0x0F) != 0x0F) throw SerializationException(
            "Fields 'items', 'page', 'total' and 'hasMore' are required for type with serial name " +
                "'ir.ellezo.mobile.core.network.PaginatedResult', but some were missing"
        ) else items as List<T>,
        page as Int,
        total as Int,
        hasMore as Boolean,
        if ((seen0 and 0x10) == 0) emptyList() else neighborhoods as List<String>,
        if ((seen0 and 0x20) == 0) null else sort as String?,
    )

    companion object {
        // Only slot 4, which matches neighborhoods, gets a serializer, here for List<String>; the
        // other slots are null.
        val childSerializers = ChildSerializers(null, null, null, null, serializer<List<String>>(), null)
    }
}
