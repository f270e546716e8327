/*
 * Room row that caches one reminder keyed by id, with a done flag and a creation-time cachedAt.
 */
package app.cache2

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cached_reminders")
data class CachedReminderEntity(
    @PrimaryKey val id: Long,
    val title: String,
    val contactId: Long?,
    val dueAt: String?,
    val done: Boolean,
    val cachedAt: Long = System.currentTimeMillis()
)
