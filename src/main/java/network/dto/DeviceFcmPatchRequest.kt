/*
 * Holds a single required FCM token for a device patch request. The secondary constructor takes
 * the serializer's seen mask and throws a missing-field error when bit 1 is clear. Otherwise it
 * forwards the token to the primary constructor. Equality, hashing and toString use only the
 * token.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = DeviceFcmPatchRequestSerializer::class)
public class DeviceFcmPatchRequest(
  fcmToken: String,
) {
  public val fcmToken: String

  // seen: bit mask of the fields present in the decoded input
  public constructor(seen: Int, fcmToken: String?) : this(
    if (1 != (seen and 1)) {
      // throwMissingFieldException throws MissingFieldException, so an absent token stops
      // construction here.
      throwMissingFieldException(seen, 1, DeviceFcmPatchRequestSerializer.descriptor)
      fcmToken!!
    } else {
      // With bit 1 set, a null token still fails at !! because fcmToken is non-null.
      fcmToken!!
    }
  )

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeviceFcmPatchRequest) return false
    if (fcmToken != other.fcmToken) return false
    return true
  }

  /**
   * Consistent with equals, which compares only fcmToken.
   */
  public override fun hashCode(): Int = fcmToken.hashCode()

  public override fun toString(): String =
      StringBuilder("DeviceFcmPatchRequest(fcmToken=").append(fcmToken).append(")").toString()

  init {
    this.fcmToken = fcmToken
  }

  public companion object {
  }
}
