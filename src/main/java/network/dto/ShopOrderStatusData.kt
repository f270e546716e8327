/*
 * Holds the status of a shop order, built from a serializer's presence mask. orderId and status
 * are required, while the amount, plan name, paid time and renewal flag are optional. The init
 * block checks the two required bits and falls back to null or false for any optional value whose
 * bit is clear. equals, hashCode and toString all cover the same six fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

// seen: bit mask of the fields present in the decoded input
@Serializable(with = ShopOrderStatusDataSerializer::class)
public class ShopOrderStatusData(
  seen: Int,
  amount: Long?,
  orderId: String?,
  status: String?,
  planName: String?,
  paidAt: String?,
  isRenewal: Boolean,
) {
  /**
   * Bits follow init, not the constructor's parameter order: 1 orderId, 2 status, 4 amount, 8
   * planName, 0x10 paidAt and 0x20 isRenewal.
   */
  public val orderId: String

  public val status: String

  public val amount: Long?

  public val planName: String?

  public val paidAt: String?

  public val isRenewal: Boolean

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShopOrderStatusData) return false
    if (orderId != other.orderId) return false
    if (status != other.status) return false
    if (amount != other.amount) return false
    if (planName != other.planName) return false
    if (paidAt != other.paidAt) return false
    if (isRenewal != other.isRenewal) return false
    return true
  }

  public override fun hashCode(): Int {
    var result: Int = orderId.hashCode()
    result = result * 31 + status.hashCode()
    // Null optional fields contribute 0 to the hash.
    result = result * 31 + (amount?.hashCode() ?: 0)
    result = result * 31 + (planName?.hashCode() ?: 0)
    result = result * 31 + (paidAt?.hashCode() ?: 0)
    result = result * 31 + isRenewal.hashCode()
    return result
  }

  public override fun toString(): String =
      StringBuilder("ShopOrderStatusData(orderId=").append(orderId).append(", status=")
      .append(status).append(", amount=").append(amount).append(", planName=").append(planName).append(", paidAt=")
      .append(paidAt).append(", isRenewal=").append(isRenewal).append(")").toString()

  init {
    // Mask 3 demands both orderId and status. For example, seen = 5 gives 5 and 3 = 1, which is
    // not 3, so construction throws.
    if (3 != (seen and 3)) {
      throwMissingFieldException(seen, 3, ShopOrderStatusDataSerializer.descriptor)
    }
    // Both required bits are set at this point, yet a null value still fails at !!.
    this.orderId = orderId!!
    this.status = status!!
    // A clear bit forces null even when a non-null argument was passed.
    this.amount = if ((seen and 4) == 0) null else amount
    this.planName = if ((seen and 8) == 0) null else planName
    this.paidAt = if ((seen and 0x10) == 0) null else paidAt
    // An absent renewal flag becomes false.
    this.isRenewal = if ((seen and 0x20) == 0) false else isRenewal
  }

  public companion object {
  }
}
