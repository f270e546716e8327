/*
 * Holds the backend's advertiser classification result as a serializable data class in which every
 * field has a default, so a payload that lacks any key still builds an instance. The secondary
 * constructor takes a presence mask plus untyped values. Where a field's mask bit is clear it uses
 * that field's default, and otherwise it casts the value it was given. The serializer named in the
 * annotation goes through this constructor. The companion holds per-element child serializers in
 * field order.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/**
 * Advertiser classification as returned by the backend, with its display labels,
 * signal lists, reasons and optional feedback.
 */
@Serializable(with = AdvertiserAnalysisSerializer::class)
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
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, classification: Any?, classificationLabel: Any?, classificationLabelQualified: Any?, confidence: Any?, confidenceLabel: Any?, confidenceShort: Any?, badgeLabel: Any?, aiModelLabel: Any?, critical: Any?, primaryReasonLabel: Any?, summary: Any?, primarySignals: Any?, secondarySignals: Any?, ownerSignals: Any?, reasons: Any?, disclaimer: Any?, detectorVersion: Any?, feedback: Any?) : this(
        if ((seen0 and 0x1) == 0) "" else classification as String,
        if ((seen0 and 0x2) == 0) "" else classificationLabel as String,
        if ((seen0 and 0x4) == 0) "" else classificationLabelQualified as String,
        if ((seen0 and 0x8) == 0) "" else confidence as String,
        if ((seen0 and 0x10) == 0) "" else confidenceLabel as String,
        if ((seen0 and 0x20) == 0) "" else confidenceShort as String,
        if ((seen0 and 0x40) == 0) "" else badgeLabel as String,
        if ((seen0 and 0x80) == 0) "" else aiModelLabel as String,
        if ((seen0 and 0x100) == 0) false else critical as Boolean,
        if ((seen0 and 0x200) == 0) "" else primaryReasonLabel as String,
        if ((seen0 and 0x400) == 0) "" else summary as String,
        if ((seen0 and 0x800) == 0) emptyList() else primarySignals as List<String>,
        if ((seen0 and 0x1000) == 0) emptyList() else secondarySignals as List<String>,
        if ((seen0 and 0x2000) == 0) emptyList() else ownerSignals as List<String>,
        if ((seen0 and 0x4000) == 0) emptyList() else reasons as List<String>,
        if ((seen0 and 0x8000) == 0) "" else disclaimer as String,
        if ((seen0 and 0x10000) == 0) 2 else detectorVersion as Int,
        if ((seen0 and 0x20000) == 0) null else feedback as AdvertiserAnalysisFeedbackDto?,
    )

    /**
     * Field order 0–17 is shared by the mask bits, the constructor arguments and the child
     * serializer array, so adding or moving a field means shifting all three together.
     */
    companion object {
        // Of the 18 positions, only indices 11 to 14 (primarySignals, secondarySignals,
        // ownerSignals, reasons) get a List<String> serializer; every other slot is null. For
        // example, if the mask is 0x1, only classification is taken from input, and
        // detectorVersion falls back to 2.
        val childSerializers = ChildSerializers(null, null, null, null, null, null, null, null, null, null, null, serializer<List<String>>(), serializer<List<String>>(), serializer<List<String>>(), serializer<List<String>>(), null, null, null)
    }
}
