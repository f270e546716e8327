/*
 * Room row that caches one dataset under its string id; cachedAt defaults to object creation time
 * in milliseconds.
 */
package app.cache2

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cached_datasets")
data class CachedDatasetEntity(
    @PrimaryKey val id: String,
    val name: String,
    val itemCount: Int,
    val city: String?,
    val district: String?,
    val createdAt: String?,
    val cachedAt: Long = System.currentTimeMillis()
)
