package app.filing

/**
 * The listing filters of a filing search: the query parameters they send, the sort and whether a
 * search may run with an empty query.
 */
data class FilterState(
    val params: Map<String, String> = emptyMap(),
    val sortBy: String = "",
    val allowEmptyQuery: Boolean = false,
    // Set once the filters were applied to the listings (FilterApplyCoroutine), so the same filters don't reload twice.
    @JvmField val applied: Boolean = false,
) {
    /** Whether any filter is in use (the search list shows its prompt only with a blank query and none). */
    val isActive: Boolean get() = params.isNotEmpty()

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

    companion object {
        /**
         * The first commit's positional copy of the filters (its `FilterText.copy$default`: the filters, 17 positions and a
         * mask whose set bits keep the field), as FilterApplyCoroutine calls it. Only position 15, [applied], is known from
         * its caller; the other positions are taken from [state].
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copy(
            state: FilterState, p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?,
            p10: Any?, p11: Any?, p12: Any?, p13: Boolean, p14: Boolean, applied: Boolean, p16: Any?, mask: Int,
        ): FilterState = state.copy(applied = if (mask and (1 shl 15) != 0) state.applied else applied)
    }
}
