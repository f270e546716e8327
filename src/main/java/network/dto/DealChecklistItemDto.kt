package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so {} decodes to null id and label with both flags false.
 */
@Serializable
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
  public companion object
}
