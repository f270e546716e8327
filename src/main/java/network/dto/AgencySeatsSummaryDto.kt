package network.dto

import kotlinx.serialization.Serializable

/**
 * Every count defaults to 0 and text to empty, so missing fields never fail decoding.
 */
@Serializable(with = AgencySeatsSummaryDtoSerializer::class)
data class AgencySeatsSummaryDto (
    val total: Int = 0,
    val assigned: Int = 0,
    val available: Int = 0,
    val purchased: Int = 0,
    val expiresAt: String = "",
    val status: String = ""
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, total: Any?, assigned: Any?, available: Any?, purchased: Any?, expiresAt: Any?, status: Any?) : this(
        if ((seen0 and 0x1) == 0) 0 else total as Int,
        if ((seen0 and 0x2) == 0) 0 else assigned as Int,
        if ((seen0 and 0x4) == 0) 0 else available as Int,
        if ((seen0 and 0x8) == 0) 0 else purchased as Int,
        if ((seen0 and 0x10) == 0) "" else expiresAt as String,
        if ((seen0 and 0x20) == 0) "" else status as String,
    )
}
