package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is optional with a default, so an empty object decodes to all nulls and isOverdue
 * false.
 */
@Serializable(with = DealNextActionDtoSerializer::class)
data class DealNextActionDto (
	val type: String? = null, val label: String? = null, val at: String? = null, val note: String? = null, @SerialName ("is_overdue") val isOverdue: Boolean = false, @SerialName ("schedule_label") val scheduleLabel: String? = null, @SerialName ("compact_label") val compactLabel: String? = null, val icon: String? = null, @SerialName ("at_input") val atInput: String? = null
) {
	/**
	 * Left empty; it gives the serialization plugin a companion to attach to.
	 */
	companion object {
	}
}
