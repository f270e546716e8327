/*
 * Describes a save request for deal stages whose four fields are all nullable and default to null,
 * so any of them can be left unset. The secondary constructor turns a clear mask bit into that
 * null default.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = DealStagesSaveRequestSerializer::class)
data class DealStagesSaveRequest(
    val definitions: List<DealStageDefDto>? = null,
    val stages: List<String>? = null,
    val preset: String? = null,
    val reset: Boolean? = null,
) {
    companion object {
        /**
         * Only the two list fields need serializers; the nulls sit in the preset and reset
         * positions.
         */
        val childSerializers = ChildSerializers(serializer<List<DealStageDefDto>?>(), serializer<List<String>?>(), null, null)
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, definitions: Any?, stages: Any?, preset: Any?, reset: Any?) : this(
        if ((seen0 and 0x1) == 0) null else definitions as List<DealStageDefDto>?,
        if ((seen0 and 0x2) == 0) null else stages as List<String>?,
        if ((seen0 and 0x4) == 0) null else preset as String?,
        if ((seen0 and 0x8) == 0) null else reset as Boolean?,
    )
}
