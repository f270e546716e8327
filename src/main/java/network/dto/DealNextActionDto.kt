/*
 * Declares the next-action summary attached to a deal, where every field is optional and null or
 * false stands for an absent value. DealNextActionDtoSerializer handles its encoding, and the
 * extra constructor rebuilds an instance from the values that serializer read plus a presence
 * mask.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In the mask constructor, seen0 = 0x11 keeps type and isOverdue from the arguments and sets the
 * other seven fields to null, whatever values were passed for them.
 */
@Serializable(with = DealNextActionDtoSerializer::class)
data class DealNextActionDto (
	val type: String? = null, val label: String? = null, val at: String? = null, val note: String? = null, @SerialName ("is_overdue") val isOverdue: Boolean = false, @SerialName ("schedule_label") val scheduleLabel: String? = null, @SerialName ("compact_label") val compactLabel: String? = null, val icon: String? = null, @SerialName ("at_input") val atInput: String? = null
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, type: Any?, label: Any?, at: Any?, note: Any?, isOverdue: Any?, scheduleLabel: Any?, compactLabel: Any?, icon: Any?, atInput: Any?) : this(
        if ((seen0 and 0x1) == 0) null else type as String?,
        if ((seen0 and 0x2) == 0) null else label as String?,
        if ((seen0 and 0x4) == 0) null else at as String?,
        if ((seen0 and 0x8) == 0) null else note as String?,
        if ((seen0 and 0x10) == 0) false else isOverdue as Boolean,
        if ((seen0 and 0x20) == 0) null else scheduleLabel as String?,
        if ((seen0 and 0x40) == 0) null else compactLabel as String?,
        if ((seen0 and 0x80) == 0) null else icon as String?,
        if ((seen0 and 0x100) == 0) null else atInput as String?,
    )

	companion object {
	}
}
