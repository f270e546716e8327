package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so an empty object decodes to a request that changes nothing.
 */
@Serializable(with = ProfileUpdateRequestSerializer::class)
public data class ProfileUpdateRequest internal constructor(
  val fullName: String? = null,
  val phone: String? = null,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, fullName: Any?, phone: Any?) : this(
        if ((seen0 and 0x1) == 0) null else fullName as String?,
        if ((seen0 and 0x2) == 0) null else phone as String?,
    )

  public companion object {
  }
}
