/*
 * Room row that caches one deal keyed by id; only id and title are required, and cachedAt defaults
 * to creation time.
 */
package app.cache2

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cached_deals")
data class CachedDealEntity(
    @PrimaryKey val id: Long,
    val title: String,
    val stage: String?,
    val amount: Long?,
    val customerId: Long?,
    val updatedAt: String?,
    val cachedAt: Long = System.currentTimeMillis()
)
