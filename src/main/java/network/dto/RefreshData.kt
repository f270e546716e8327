/*
 * Pairs a required access string with optional refresh and expiresIn values, null when absent.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class RefreshData
        constructor (
    val access : String,

    val refresh : String? = null,

    val expiresIn : Long? = null
){
        companion object {
        }
}
