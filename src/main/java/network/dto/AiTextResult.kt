package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A text AI result, with the remaining quota, the fallback flag and the
 * [source]/[provider]/[model] details, plus an optional summary detail.
 */
@Serializable
data class AiTextResult(
    val text: String = "",
    @SerialName("quota_remaining") val quotaRemaining: Int? = null,
    @SerialName("is_fallback") val isFallback: Boolean = false,
    val source: String? = null,
    val provider: String? = null,
    val model: String? = null,
    @SerialName("model_label") val modelLabel: String? = null,
    @SerialName("summary_detail") val summaryDetail: AiSummaryDetail? = null,
)
