package network.dto

import app.serial.SerializableMarker

/**
 * access has no default, so it must be supplied; refresh and expiresIn may be absent and are then
 * null.
 */
@SerializableMarker
data class RefreshData
        constructor (
    val access : String,

    val refresh : String? = null,

    val expiresIn : Long? = null
){
        companion object {
        }
}
