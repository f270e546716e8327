package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Every field has a default, so an empty JSON object decodes to blank summary, no highlights and
 * blank tip.
 */
@Serializable
public data class AiSummaryDetail(
  val summary: String = "",
  val highlights: List<String> = emptyList(),
  @SerialName("negotiation_tip")
  val negotiationTip: String = "",
) {
  internal companion object {
    /**
     * Only highlights needs a child serializer; null entries use the default for primitive
     * strings.
     */
    private val childSerializers: Array<KSerializer<*>?> = arrayOf(null,
        ListSerializer(String.serializer()), null)
  }
}
