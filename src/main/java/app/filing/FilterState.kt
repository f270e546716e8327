package app.filing

/**
 * The listing filters of a filing search: the query parameters they send, the sort and whether a
 * search may run with an empty query.
 */
data class FilterState(
    val params: Map<String, String> = emptyMap(),
    val sortBy: String = "",
    val allowEmptyQuery: Boolean = false,
) {
    /** The filter parameters, with the room count when one is given. */
    fun toQueryParams(room: String?): Map<String, String> {
        val out = params.toMutableMap()
        if (sortBy.isNotBlank()) out["sort"] = sortBy
        if (room != null) out["rooms"] = room
        return out
    }

    /** The filter parameters with the query as "q" when it is not blank. */
    fun toQueryMap(query: String?): Map<String, String> {
        val out = toQueryParams(null).toMutableMap()
        if (!query.isNullOrBlank()) out["q"] = query
        return out
    }
}
