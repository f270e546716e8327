/*
 * Holds AI quota counts, a plan label and an enabled flag, serialized by AiQuotaDataSerializer.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = AiQuotaDataSerializer::class)
data class AiQuotaData(
val remaining: Int = 0,
val limit: Int = 0,
@SerialName("plan_label")
val planLabel: String? = null,
val enabled: Boolean = true,
)
