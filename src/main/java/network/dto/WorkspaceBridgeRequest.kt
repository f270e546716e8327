/*
 * A serializable request carrying one required path string, coded by
 * WorkspaceBridgeRequestSerializer.
 */
package network.dto

import kotlinx.serialization.Serializable
@Serializable(with = WorkspaceBridgeRequestSerializer::class)
data class WorkspaceBridgeRequest(
    val path: String
) {

    companion object {
    }
}
