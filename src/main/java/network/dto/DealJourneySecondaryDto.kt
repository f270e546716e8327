package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Secondary action in the deal journey. */
@Serializable(with = DealJourneySecondaryDtoSerializer::class)
data class DealJourneySecondaryDto(
    val label: String = "",
    val action: String = "",
    @SerialName("web_path") val webPath: String = "",
    val warn: Boolean = false,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, label: Any?, action: Any?, webPath: Any?, warn: Any?) : this(
        if ((seen0 and 0x1) == 0) "" else label as String,
        if ((seen0 and 0x2) == 0) "" else action as String,
        if ((seen0 and 0x4) == 0) "" else webPath as String,
        if ((seen0 and 0x8) == 0) false else warn as Boolean,
    )
}
