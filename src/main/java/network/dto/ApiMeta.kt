package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is optional, so a response with no meta block still decodes to all nulls and an
 * empty list.
 */
@Serializable
data class ApiMeta(
  @SerialName("page") val page: Int? = null,
  @SerialName("total") val total: Int? = null,
  @SerialName("page_size") val pageSize: Int? = null,
  @SerialName("neighborhoods") val neighborhoods: List<String> = emptyList(),
  @SerialName("sort") val sort: String? = null,
  @SerialName("stats") val stats: SupportTicketStatsDto? = null,
)
