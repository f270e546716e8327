/*
 * Holds one plan feature line, its text and an icon, rebuilding it from decoded input through
 * ShopPlanFeatureDtoSerializer and comparing instances by both fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.Serializable
@Serializable(with = ShopPlanFeatureDtoSerializer::class)
class ShopPlanFeatureDto {
  @JvmField
  val text: String

  @JvmField
  val icon: String

  // Used by the serializer; each bit of seen marks an element read from the input
  constructor(seen: Int, text: String?, icon: String?) {
    // text is required, so seen = 0 or seen = 2 fails here with a missing-field error.
    if (1 != (seen and 1)) {
      throwMissingFieldException(seen, 1, ShopPlanFeatureDtoSerializer.descriptor)
    }
    this.text = text!!
    // An absent icon falls back to "fa-check": seen = 1 gives that icon, while seen = 3 keeps the
    // decoded one.
    this.icon = if ((seen and 2) == 0) "fa-check" else icon!!
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShopPlanFeatureDto) return false
    if (text != other.text) return false
    if (icon != other.icon) return false
    return true
  }

  override fun hashCode(): Int {
    val result = text.hashCode() * 31
    return icon.hashCode() + result
  }

  override fun toString(): String = "ShopPlanFeatureDto(text=$text, icon=$icon)"

  companion object
}
