/*
 * Holds the checklist items and optional progress returned after a checklist toggle, with a mask
 * constructor that the serializer uses to fill defaults for absent elements.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
@Serializable(with = DealChecklistToggleResponseSerializer::class)
public class DealChecklistToggleResponse
public constructor(
  /** Default: [kotlin.collections.emptyList] */
  public val checklist: List<DealChecklistItemDto> = emptyList(),
  public val progress: DealChecklistProgressDto? = null,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, checklist: Any?, progress: Any?) : this(
        if ((seen0 and 0x1) == 0) emptyList() else checklist as List<DealChecklistItemDto>,
        if ((seen0 and 0x2) == 0) null else progress as DealChecklistProgressDto?,
    )

    companion object {
        // Slot 0 carries the list serializer for checklist; progress gets null.
        val CHILD_SERIALIZERS = ChildSerializers(serializer<List<DealChecklistItemDto>>(), null)
    }

  // Equality is by value of both properties, so two responses with equal lists and equal progress
  // compare equal.
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DealChecklistToggleResponse) return false

    if (checklist != other.checklist) return false
    if (progress != other.progress) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = checklist.hashCode()
    // A null progress hashes to 0 through Kotlin's nullable hashCode.
    result = result * 31 + progress.hashCode()
    return result
  }

  public override fun toString(): String {
    return "DealChecklistToggleResponse(checklist=$checklist, progress=$progress)"
  }
}
