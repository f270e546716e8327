package network.dto

import kotlinx.serialization.Serializable
@Serializable(with = ExtractionRunFailRequestSerializer::class)
public data class ExtractionRunFailRequest(
  /** Default: "" */
  public val error: String = "",
) {
  public companion object
}
