package app.cache2

/** Stores the last dashboard payload. */
data class CachedDashboardEntity(
    val id: Int = 0,
    val payload: String,
    val cachedAt: Long = System.currentTimeMillis()
)
