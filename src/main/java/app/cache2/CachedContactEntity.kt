package app.cache2

/**
 * cachedAt is the local creation time in epoch milliseconds, independent of updatedAt.
 */
data class CachedContactEntity(
    val id: Long,
    val fullName: String,
    val phone: String?,
    val customerType: String?,
    val status: String?,
    val updatedAt: String?,
    val cachedAt: Long = System.currentTimeMillis()
)
