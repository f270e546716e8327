/*
 * Room row that caches one contact keyed by its id, with cachedAt stamped at object creation in
 * milliseconds.
 */
package app.cache2

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cached_contacts")
data class CachedContactEntity(
    @PrimaryKey val id: Long,
    val fullName: String,
    val phone: String?,
    val customerType: String?,
    val status: String?,
    val updatedAt: String?,
    val cachedAt: Long = System.currentTimeMillis()
)
