package search

/**
 * Range filters of a search (null = open) and the advertiser filter ("all", "consultant",
 * "personal").
 */
data class SearchFilters(
    val priceMin: Long?,
    val priceMax: Long?,
    val areaMin: Int?,
    val areaMax: Int?,
    val yearMin: Int?,
    val yearMax: Int?,
    val roomsMin: Int?,
    val roomsMax: Int?,
    val floorMin: Int?,
    val floorMax: Int?,
    val types: List<String>?,
    val filter: String,
)
