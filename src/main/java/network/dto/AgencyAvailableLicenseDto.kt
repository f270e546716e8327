/*
 * Holds a license entry of an id, a sequence number and a plan name, built from a serializer's
 * field-presence mask. The init block requires the id bit and fills in defaults for the other two
 * fields: 0 for sequence and an empty string for plan. equals, hashCode and toString all use the
 * same three fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

// seen: bit mask of the fields present in the decoded input
@Serializable(with = AgencyAvailableLicenseDtoSerializer::class)
public class AgencyAvailableLicenseDto(
  seen: Int,
  sequence: Int,
  id: Long,
  plan: String?,
) {
  public val id: Long

  public val sequence: Int

  public val plan: String

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AgencyAvailableLicenseDto) return false
    if (id != other.id) return false
    if (sequence != other.sequence) return false
    if (plan != other.plan) return false
    return true
  }

  public override fun hashCode(): Int {
    var result: Int = id.hashCode()
    result = result * 31 + sequence.hashCode()
    result = result * 31 + plan.hashCode()
    return result
  }

  public override fun toString(): String = StringBuilder("AgencyAvailableLicenseDto(id=")
      .append(id).append(", sequence=").append(sequence).append(", plan=").append(plan).append(")").toString()

  init {
    // Bit 1 stands for id. For example, seen = 6 (sequence and plan only) gives 6 and 1 = 0, so
    // construction throws.
    if (1 != (seen and 1)) {
      throwMissingFieldException(seen, 1, AgencyAvailableLicenseDtoSerializer.descriptor)
    }
    this.id = id
    this.sequence = if ((seen and 2) == 0) 0 else sequence
    // plan is non-null here, so a plan bit that is set with a null argument fails at !!.
    this.plan = if ((seen and 4) == 0) "" else plan!!
  }

  public companion object {
  }
}
