package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only cityId and category are required. With kotlinx.serialization's default of not encoding
 * defaults, maxItems 200 and advertiserFilter "all" are sent only when changed.
 */
@Serializable
data class CloudExtractionCreateRequest(
    @SerialName("city_id")        val cityId: String,
    val category: String,
    @SerialName("district_ids")   val districtIds: List<String> = emptyList(),
    @SerialName("max_items")      val maxItems: Int = 200,
    @SerialName("advertiser_filter") val advertiserFilter: String = "all",
    @SerialName("search_query")   val searchQuery: String? = null,
    @SerialName("city_name")      val cityName: String? = null,
    @SerialName("category_label") val categoryLabel: String? = null,
    @SerialName("district_names") val districtNames: List<String> = emptyList(),
)
