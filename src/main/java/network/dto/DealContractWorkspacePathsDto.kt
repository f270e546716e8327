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
) {
  /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
  constructor(seen0: Int, wizard: String?, manage: String?) : this(
    if ((seen0 and 1) == 0) "" else wizard!!,
    if ((seen0 and 2) == 0) "" else manage!!,
  )
}
