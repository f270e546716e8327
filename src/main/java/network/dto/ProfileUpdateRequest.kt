package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so an empty object decodes to a request that changes nothing.
 */
@Serializable
public data class ProfileUpdateRequest internal constructor(
  val fullName: String? = null,
  val phone: String? = null,
) {
  public companion object {
    public fun serializer(): KSerializer<ProfileUpdateRequest> = ProfileUpdateRequestSerializer
  }
}
