package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Deal stage request (wire field `stage`). */
@Serializable(with = DealStageRequestSerializer::class)
data class DealStageRequest(
    val stage: String,
    @SerialName("lost_reason") val lostReason: String? = null,
)
