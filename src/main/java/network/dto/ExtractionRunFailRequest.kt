package network.dto

import kotlinx.serialization.Serializable
@Serializable(with = ExtractionRunFailRequestSerializer::class)
public data class ExtractionRunFailRequest(
  /** Default: "" */
  public val error: String = "",
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, error: Any?) : this(
        if ((seen0 and 0x1) == 0) "" else error as String,
    )

  public companion object
}
