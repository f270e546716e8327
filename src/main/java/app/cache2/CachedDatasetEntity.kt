package app.cache2

/**
 * cachedAt records when this row was built locally, in epoch milliseconds.
 */
data class CachedDatasetEntity(
    val id: String,
    val name: String,
    val itemCount: Int,
    val city: String?,
    val district: String?,
    val createdAt: String?,
    val cachedAt: Long = System.currentTimeMillis()
)
