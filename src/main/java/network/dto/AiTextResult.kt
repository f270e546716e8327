package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A text AI result, with the remaining quota, the fallback flag and the
 * [source]/[provider]/[model] details, plus an optional summary detail.
 */
@Serializable(with = AiTextResultSerializer::class)
data class AiTextResult(
    val text: String = "",
    @SerialName("quota_remaining") val quotaRemaining: Int? = null,
    @SerialName("is_fallback") val isFallback: Boolean = false,
    val source: String? = null,
    val provider: String? = null,
    val model: String? = null,
    @SerialName("model_label") val modelLabel: String? = null,
    @SerialName("summary_detail") val summaryDetail: AiSummaryDetail? = null,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, text: Any?, quotaRemaining: Any?, isFallback: Any?, source: Any?, provider: Any?, model: Any?, modelLabel: Any?, summaryDetail: Any?) : this(
        if ((seen0 and 0x1) == 0) "" else text as String,
        if ((seen0 and 0x2) == 0) null else quotaRemaining as Int?,
        if ((seen0 and 0x4) == 0) false else isFallback as Boolean,
        if ((seen0 and 0x8) == 0) null else source as String?,
        if ((seen0 and 0x10) == 0) null else provider as String?,
        if ((seen0 and 0x20) == 0) null else model as String?,
        if ((seen0 and 0x40) == 0) null else modelLabel as String?,
        if ((seen0 and 0x80) == 0) null else summaryDetail as AiSummaryDetail?,
    )
}
