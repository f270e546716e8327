package network.dto

import kotlinx.serialization.Serializable

/**
 * Result of a duplicate check; false and null are the defaults when the payload omits the keys.
 */
@Serializable(with = DuplicateDealCheckDataSerializer::class)
data class DuplicateDealCheckData
        constructor (
    val duplicate : Boolean = false,

    val deal : DealDto? = null
){
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, duplicate: Any?, deal: Any?) : this(
        if ((seen0 and 0x1) == 0) false else duplicate as Boolean,
        if ((seen0 and 0x2) == 0) null else deal as DealDto?,
    )

        companion object {
        }
}
