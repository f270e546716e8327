package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Advertiser classification as returned by the backend, with its display labels,
 * signal lists, reasons and optional feedback.
 */
@Serializable
data class AdvertiserAnalysisDto(
    val classification: String = "",
    @SerialName("classification_label") val classificationLabel: String = "",
    @SerialName("classification_label_qualified") val classificationLabelQualified: String = "",
    val confidence: String = "",
    @SerialName("confidence_label") val confidenceLabel: String = "",
    @SerialName("confidence_short") val confidenceShort: String = "",
    @SerialName("badge_label") val badgeLabel: String = "",
    @SerialName("ai_model_label") val aiModelLabel: String = "",
    val critical: Boolean = false,
    @SerialName("primary_reason_label") val primaryReasonLabel: String = "",
    val summary: String = "",
    @SerialName("primary_signals") val primarySignals: List<String> = emptyList(),
    @SerialName("secondary_signals") val secondarySignals: List<String> = emptyList(),
    @SerialName("owner_signals") val ownerSignals: List<String> = emptyList(),
    val reasons: List<String> = emptyList(),
    val disclaimer: String = "",
    @SerialName("detector_version") val detectorVersion: Int = 2,
    val feedback: AdvertiserAnalysisFeedbackDto? = null,
)
