package app.cache2

/**
 * cachedAt defaults to the local epoch milliseconds at construction, independent of dueAt.
 */
data class CachedReminderEntity(
    val id: Long,
    val title: String,
    val contactId: Long?,
    val dueAt: String?,
    val done: Boolean,
    val cachedAt: Long = System.currentTimeMillis()
)
