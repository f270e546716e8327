package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * userCorrection defaults to an empty string rather than null, so it is never absent after
 * decoding.
 */
@Serializable
public data class AdvertiserAnalysisFeedbackDto internal constructor(
  val submitted: String? = null,
  val userCorrection: String = "",
) {
  public companion object {
    public fun serializer(): KSerializer<AdvertiserAnalysisFeedbackDto> =
        AdvertiserAnalysisFeedbackDtoSerializer
  }
}
