package network.dto

import kotlinx.serialization.Serializable

/**
 * Result of a duplicate check; false and null are the defaults when the payload omits the keys.
 */
@Serializable
data class DuplicateDealCheckData
        constructor (
    val duplicate : Boolean = false,

    val deal : DealDto? = null
){
        companion object {
        }
}
