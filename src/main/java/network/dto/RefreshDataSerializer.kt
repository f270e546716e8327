/*
 * Holds a token refresh result: the access token is required, while refresh and expires_in decode
 * as null when absent.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "ir.ellezo.mobile.core.network.RefreshData")
public data class RefreshData(
    val access: String,
    val refresh: String? = null,
    @SerialName(value = "expires_in") val expiresIn: Long? = null
)
