package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so {} decodes to null id and label with both flags false.
 */
@Serializable(with = DealChecklistItemSerializer::class)
public data class DealChecklistItemDto(
  @SerialName("id")
  public val id: String? = null,
  @SerialName("label")
  public val label: String? = null,
  @SerialName("required")
  public val required: Boolean = false,
  @SerialName("done")
  public val done: Boolean = false,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, id: Any?, label: Any?, required: Any?, done: Any?) : this(
        if ((seen0 and 0x1) == 0) null else id as String?,
        if ((seen0 and 0x2) == 0) null else label as String?,
        if ((seen0 and 0x4) == 0) false else required as Boolean,
        if ((seen0 and 0x8) == 0) false else done as Boolean,
    )

  public companion object
}
