package network.dto

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a missing key decodes as empty text or zero.
 */
@Serializable(with = DealFinancePayoutDtoSerializer::class)
data class DealFinancePayoutDto(
     val status: String = "",
     val label: String = "",
     val count: Int = 0,
     val amount: Long = 0,
     val received: Long = 0,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, status: Any?, label: Any?, count: Any?, amount: Any?, received: Any?) : this(
        if ((seen0 and 0x1) == 0) "" else status as String,
        if ((seen0 and 0x2) == 0) "" else label as String,
        if ((seen0 and 0x4) == 0) 0 else count as Int,
        if ((seen0 and 0x8) == 0) 0 else amount as Long,
        if ((seen0 and 0x10) == 0) 0 else received as Long,
    )
}
