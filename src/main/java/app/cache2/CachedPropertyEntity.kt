/*
 * Room row that caches one property listing keyed by id; location, status, price and updatedAt may
 * be null, and cachedAt defaults to creation time.
 */
package app.cache2

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cached_properties")
data class CachedPropertyEntity(
    @PrimaryKey val id: Long,
    val title: String,
    val city: String?,
    val district: String?,
    val transactionStatus: String?,
    val salePrice: Long?,
    val updatedAt: String?,
    val cachedAt: Long = System.currentTimeMillis()
)
