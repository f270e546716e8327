package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty object decodes; primary defaults to a fresh
 * DealJourneyCtaDto and secondary to an empty list.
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
    public companion object {
        val childSerializers = ChildSerializers(null, null, null, null, null, serializer<List<DealJourneySecondaryDto>>(), null)
}
}
