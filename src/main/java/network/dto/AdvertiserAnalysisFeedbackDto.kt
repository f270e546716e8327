package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * userCorrection defaults to an empty string rather than null, so it is never absent after
 * decoding.
 */
@Serializable(with = AdvertiserAnalysisFeedbackDtoSerializer::class)
public data class AdvertiserAnalysisFeedbackDto internal constructor(
  val submitted: String? = null,
  val userCorrection: String = "",
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, submitted: Any?, userCorrection: Any?) : this(
        if ((seen0 and 0x1) == 0) null else submitted as String?,
        if ((seen0 and 0x2) == 0) "" else userCorrection as String,
    )

  public companion object {
  }
}
