package network.dto

import kotlinx.serialization.Serializable

/**
 * The search a cloud or local extraction ran with, sent and read back as one object ("filters").
 * Positional callers give city, query, tags, category, district and maxPages first.
 */
@Serializable
data class ExtractionFilters(
    val city: String? = null,
    val query: String? = null,
    val tags: List<String>? = null,
    val category: String? = null,
    val district: String? = null,
    val maxPages: Int? = null,
    val keyword: String? = null,
    val filterPriceMin: Long? = null,
    val filterPriceMax: Long? = null,
    val filterAreaMin: Long? = null,
    val filterAreaMax: Long? = null,
    val filterBuiltYearMin: Int? = null,
    val filterBuiltYearMax: Int? = null,
    val filterRoomsMin: Int? = null,
    val filterRoomsMax: Int? = null,
    val filterFloorMin: Int? = null,
    val filterFloorMax: Int? = null,
    val filterPostTypes: List<String>? = null,
    val filterJobFilter: String? = null,
    val labels: List<String>? = null,
    val street: String? = null,
    val neighborhood: String? = null,
    val sortBy: String? = null,
    val note: String? = null,
)
