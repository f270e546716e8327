package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both paths default to empty, so an absent key yields "" rather than a decoding failure.
 */
@Serializable(with = DealContractWorkspacePathsDtoSerializer::class)
data class DealContractWorkspacePathsDto(
  @SerialName("wizard") val wizard: String = "",
  @SerialName("manage") val manage: String = "",
)
