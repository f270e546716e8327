package app.cache2

/**
 * cachedAt is stamped locally at construction, in epoch milliseconds, not taken from updatedAt.
 */
data class CachedPropertyEntity(
    val id: Long,
    val title: String,
    val city: String?,
    val district: String?,
    val transactionStatus: String?,
    val salePrice: Long?,
    val updatedAt: String?,
    val cachedAt: Long = System.currentTimeMillis()
)
