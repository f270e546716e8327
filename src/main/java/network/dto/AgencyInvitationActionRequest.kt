/*
 * Holds the single action string sent with an agency invitation request and compares instances by
 * that string alone. The plain constructor builds it in code, while the seen-taking one rebuilds
 * it from decoded input and rejects input where action was absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.Serializable
@Serializable
class AgencyInvitationActionRequest {
  @JvmField
  val action: String

  // Used by the serializer; each bit of seen marks an element read from the input
  constructor(seen: Int, action: String?) {
    // Bit 1 of seen belongs to action. seen = 0 means action never arrived, so decoding fails here
    // with a missing-field error before the !! below is reached.
    if (1 != (seen and 1)) {
      throwMissingFieldException(seen, 1, AgencyInvitationActionRequest.serializer().descriptor)
    }
    this.action = action!!
  }

  constructor(action: String) {
    this.action = action
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AgencyInvitationActionRequest) return false
    if (action != other.action) return false
    return true
  }

  override fun hashCode(): Int = action.hashCode()

  override fun toString(): String = "AgencyInvitationActionRequest(action=$action)"

  companion object
}
