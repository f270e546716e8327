package app.cache2

/**
 * cachedAt defaults to local creation time in epoch milliseconds, unlike updatedAt.
 */
data class CachedDealEntity(
    val id: Long,
    val title: String,
    val stage: String?,
    val amount: Long?,
    val customerId: Long?,
    val updatedAt: String?,
    val cachedAt: Long = System.currentTimeMillis()
)
