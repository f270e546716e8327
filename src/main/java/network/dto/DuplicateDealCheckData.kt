package network.dto

import app.serial.SerializableMarker

/**
 * Result of a duplicate check; false and null are the defaults when the payload omits the keys.
 */
@SerializableMarker
data class DuplicateDealCheckData
        constructor (
    val duplicate : Boolean = false,

    val deal : DealDto? = null
){
        companion object {
        }
}
