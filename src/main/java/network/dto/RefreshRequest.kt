/*
 * A request body carrying one required refresh string, serialized by RefreshRequestSerializer.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable(with = RefreshRequestSerializer::class)
public data class RefreshRequest(
    public val refresh: String
) {
    public companion object {}
}
