package app.cache2

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One change made offline, waiting in the queue until SyncRepository pushes it; payloadRaw is the
 * JSON object sent as the operation's payload.
 */
@Entity(tableName = "pending_operations")
data class PendingOperationEntity(
    @PrimaryKey val opId: String,
    val entity: String,
    val action: String,
    val payloadRaw: String,
    val status: String = "pending",
    val createdAt: Long = System.currentTimeMillis()
)
