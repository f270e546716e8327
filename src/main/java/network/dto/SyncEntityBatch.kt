/*
 * Carries one sync batch: the upserted entities of type T and the ids of deleted ones, both empty
 * by default.
 */
package network.dto

import kotlinx.serialization.Serializable
@Serializable(with = SyncEntityBatchSerializer::class)
public data class SyncEntityBatch<T>
internal constructor(
  /** Default: [kotlin.collections.emptyList] */
  public val upserted: List<T> = emptyList(),
  /** Default: [kotlin.collections.emptyList] */
  public val deletedIds: List<Long> = emptyList(),
) {
  public companion object {
    /**
     * The upserted slot is null because its element type depends on T; deletedIds uses a fixed
     * List<Long> serializer.
     */
    val CHILD_SERIALIZERS = ChildSerializers(null, kotlinx.serialization.serializer<List<Long>>())
  }
}
