package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty JSON object decodes to an empty page with a total of
 * zero.
 */
@Serializable(with = SupportTicketsPageSerializer::class)
data class SupportTicketsPage(
    val tickets: List<SupportTicketDto> = emptyList(),
    val stats: SupportTicketStatsDto = SupportTicketStatsDto(),
    val total: Int = 0,
) {
    companion object {
        val childSerializers = ChildSerializers(serializer<List<SupportTicketDto>>(), null, null)
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, tickets: Any?, stats: Any?, total: Any?) : this(
        if ((seen0 and 0x1) == 0) emptyList() else tickets as List<SupportTicketDto>,
        if ((seen0 and 0x2) == 0) SupportTicketStatsDto() else stats as SupportTicketStatsDto,
        if ((seen0 and 0x4) == 0) 0 else total as Int,
    )
}
