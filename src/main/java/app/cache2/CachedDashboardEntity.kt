package app.cache2

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Stores the last dashboard payload. */
@Entity(tableName = "cached_dashboard")
data class CachedDashboardEntity(
    @PrimaryKey val id: Int = 0,
    val payload: String,
    val cachedAt: Long = System.currentTimeMillis()
)
