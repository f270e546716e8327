package network.dto

import kotlinx.serialization.Serializable

/**
 * operations has no default, so a payload without it fails to decode.
 */
@Serializable
data class SyncPushRequest(val operations: List<SyncOperation>)
