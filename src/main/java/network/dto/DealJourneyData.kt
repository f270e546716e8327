/*
 * Holds journey card data with a default for every property, so any subset of the seven elements
 * can be decoded. The secondary constructor takes a presence mask and raw values. It casts each
 * present value and uses the primary constructor's default for each absent one.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Example: a mask of 0x9 keeps the decoded headline and isStale and sets the other five properties
 * to their defaults.
 */
@Serializable(with = DealJourneyDataSerializer::class)
public data class DealJourneyData(
    public val headline: String = "",
    public val subline: String = "",
    @SerialName("stage_kind")
    public val stageKind: String = "",
    @SerialName("is_stale")
    public val isStale: Boolean = false,
    public val primary: DealJourneyCtaDto = DealJourneyCtaDto(),
    public val secondary: List<DealJourneySecondaryDto> = emptyList<DealJourneySecondaryDto>(),
    @SerialName("create_contract_path")
    public val createContractPath: String = ""
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen: Int, headline: Any?, subline: Any?, stageKind: Any?, isStale: Any?, primary: Any?, secondary: Any?, createContractPath: Any?) : this(
        if ((seen and 0x1) == 0) "" else headline as String,
        if ((seen and 0x2) == 0) "" else subline as String,
        if ((seen and 0x4) == 0) "" else stageKind as String,
        if ((seen and 0x8) == 0) false else isStale as Boolean,
        if ((seen and 0x10) == 0) DealJourneyCtaDto() else primary as DealJourneyCtaDto,
        if ((seen and 0x20) == 0) emptyList<DealJourneySecondaryDto>() else secondary as List<DealJourneySecondaryDto>,
        if ((seen and 0x40) == 0) "" else createContractPath as String,
    )

    public companion object {
        // The seven slots match the seven properties in order. Only slot 5, the secondary list,
        // gets a serializer, built from its reified generic type.
        val childSerializers = ChildSerializers(null, null, null, null, null, serializer<List<DealJourneySecondaryDto>>(), null)
}
}
