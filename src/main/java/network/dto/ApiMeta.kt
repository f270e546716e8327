/*
 * Carries listing metadata: page, total, page size, sort, neighborhood names and optional
 * support-ticket stats. Missing values are null, or an empty list for neighborhoods. The mask
 * constructor maps each cleared bit to that default. The companion table supplies the list's
 * serializer by element index.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ApiMetaSerializer::class)
data class ApiMeta(
  @SerialName("page") val page: Int? = null,
  @SerialName("total") val total: Int? = null,
  @SerialName("page_size") val pageSize: Int? = null,
  @SerialName("neighborhoods") val neighborhoods: List<String> = emptyList(),
  @SerialName("sort") val sort: String? = null,
  @SerialName("stats") val stats: SupportTicketStatsDto? = null,
) {
    companion object {
        /**
         * Slots follow the constructor's parameter order, so index 3 (neighborhoods) is the only
         * non-null entry.
         */
        val childSerializers = ChildSerializers(null, null, null, serializer<List<String>>(), null, null)
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, page: Any?, total: Any?, pageSize: Any?, neighborhoods: Any?, sort: Any?, stats: Any?) : this(
        if ((seen0 and 0x1) == 0) null else page as Int?,
        if ((seen0 and 0x2) == 0) null else total as Int?,
        if ((seen0 and 0x4) == 0) null else pageSize as Int?,
        if ((seen0 and 0x8) == 0) emptyList() else neighborhoods as List<String>,
        if ((seen0 and 0x10) == 0) null else sort as String?,
        if ((seen0 and 0x20) == 0) null else stats as SupportTicketStatsDto?,
    )
}
