package search

/**
 * What one extraction searches the classifieds site for; pageSize caps how many listings are
 * gathered, filters narrow them.
 */
data class SearchParams(
    val query: String?,
    val category: String,
    val tags: List<String>,
    val district: String?,
    val keyword: String?,
    val pageSize: Int,
    val labels: List<String>?,
    val city: String,
    val street: String?,
    val neighborhood: String?,
    val sortBy: String?,
    val note: String?,
    val filters: SearchFilters,
)
