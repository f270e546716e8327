/*
 * Bridge URL with a path defaulting to empty and expiresIn defaulting to 300.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable(with = WorkspaceBridgeDataSerializer::class)
data class WorkspaceBridgeData(
  val bridgeUrl: String,
  val path: String = "",
  val expiresIn: Int = 300
)
