/*
 * Holds two lists, mapped and conflicts, each empty unless supplied, with equality, hashing and
 * toString based on both. SyncPushResultDataSerializer is set as its serializer, and the companion
 * keeps list serializers for the two properties in declaration order.
 */
package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = SyncPushResultDataSerializer::class)
public class SyncPushResultData(
  public val mapped: List<SyncMappedOp> = emptyList(),
  public val conflicts: List<SyncConflictOp> = emptyList(),
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SyncPushResultData) {
      return false
    }
    if (mapped != other.mapped) {
      return false
    }
    if (conflicts != other.conflicts) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Computes mapped.hashCode() * 31 + conflicts.hashCode(), which uses the same two lists that
    // equals compares.
    var result = this.mapped.hashCode() * 31
    result += conflicts.hashCode()
    return result
  }

  override fun toString(): String = "SyncPushResultData(mapped=${this.mapped}, conflicts=${this.conflicts})"

  public companion object {
    @JvmField
    public val childSerializers: Array<KSerializer<*>> =
        arrayOf(ListSerializer(SyncMappedOpSerializer), ListSerializer(SyncConflictOpSerializer))
  }
}
