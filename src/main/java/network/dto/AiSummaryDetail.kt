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
@Serializable(with = AiSummaryDetailSerializer::class)
public data class AiSummaryDetail(
  val summary: String = "",
  val highlights: List<String> = emptyList(),
  @SerialName("negotiation_tip")
  val negotiationTip: String = "",
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    /** The serializer hands negotiationTip before highlights. */
    constructor(seen0: Int, summary: Any?, negotiationTip: Any?, highlights: Any?) : this(
        if ((seen0 and 0x1) == 0) "" else summary as String,
        if ((seen0 and 0x2) == 0) emptyList() else highlights as List<String>,
        if ((seen0 and 0x4) == 0) "" else negotiationTip as String,
    )

  internal companion object {
    /**
     * Only highlights needs a child serializer; null entries use the default for primitive
     * strings.
     */
    val childSerializers = ChildSerializers(null,
        ListSerializer(String.serializer()), null)
  }
}
