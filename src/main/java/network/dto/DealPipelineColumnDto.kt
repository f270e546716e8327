/*
 * Describes one stage column of a deal pipeline: the stage name, counters, a total value, optional
 * display fields and the deals in it. Only stage is required. The seenMask constructor, called
 * with the bits of whichever fields were read, fills defaults for the rest (0, 0L, null or an
 * empty list) and throws when stage is absent. equals, hashCode and toString cover all nine fields
 * in declaration order. The companion holds per-element serializers, where only deals, the list,
 * has one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
@Serializable(with = DealPipelineColumnDtoSerializer::class)
class DealPipelineColumnDto {

    val stage: String

    val count: Int

    val staleCount: Int

    val totalValue: Long

    val color: String?

    val bg: String?

    val icon: String?

    val probability: Int?

    val deals: List<DealDto>
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DealPipelineColumnDto) {
            return false
        }
        val that = other
        if (this.stage != that.stage) {
            return false
        }
        if (this.count != that.count) {
            return false
        }
        if (this.staleCount != that.staleCount) {
            return false
        }
        if (this.totalValue != that.totalValue) {
            return false
        }
        if (this.color != that.color) {
            return false
        }
        if (this.bg != that.bg) {
            return false
        }
        if (this.icon != that.icon) {
            return false
        }
        if (this.probability != that.probability) {
            return false
        }
        if (this.deals != that.deals) {
            return false
        }
        return true
    }


    override fun hashCode(): Int {
        var result: Int
        var colorHashCode: Int
        var bgHashCode: Int
        var iconHashCode: Int
        var probabilityHashCode: Int
        // Int fields add their raw value, because Int.hashCode() is the value itself. totalValue
        // uses Long.hashCode(), which folds its high and low 32 bits together.
        result = (this.stage.hashCode() * 31 + this.count) * 31
        result = (result + this.staleCount) * 31
        result = (result + this.totalValue.hashCode()) * 31
        // Each nullable field contributes 0 when null, so hashCode stays defined for columns that
        // carry no display data.
        if (this.color != null) {
            colorHashCode = this.color.hashCode()
        } else {
            colorHashCode = 0
        }
        if (this.bg != null) {
            bgHashCode = this.bg.hashCode()
        } else {
            bgHashCode = 0
        }
        if (this.icon != null) {
            iconHashCode = this.icon.hashCode()
        } else {
            iconHashCode = 0
        }
        if (this.probability != null) {
            probabilityHashCode = this.probability.hashCode()
        } else {
            probabilityHashCode = 0
        }
        var dealsHashCode = this.deals.hashCode()
        return ((((result + colorHashCode) * 31 + bgHashCode) * 31 + iconHashCode) * 31 + probabilityHashCode) * 31 + dealsHashCode
    }

    override fun toString(): String {
        return "DealPipelineColumnDto(stage=" + this.stage + ", count=" + this.count + ", staleCount=" + this.staleCount + ", totalValue=" + this.totalValue + ", color=" + this.color + ", bg=" + this.bg + ", icon=" + this.icon + ", probability=" + this.probability + ", deals=" + this.deals + ")"
    }


    companion object {
        /**
         * Entries follow element order from stage to deals. Only index 8, deals, has an entry, a
         * list serializer for DealDto; the other eight positions are null.
         */
        @JvmField
        val childSerializers = ChildSerializers(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            ArrayListSerializer(DealDtoSerializer)
        )
    }

    constructor(
        seenMask: Int,
        stage: String?,
        count: Int,
        staleCount: Int,
        totalValue: Long,
        color: String?,
        bg: String?,
        icon: String?,
        probability: Int?,
        deals: List<DealDto>?
    ) {
        // "stage" is required
        if (seenMask and 1 != 1) {
            // Checks the seen mask against the required mask 1 and reports the missing field names
            // from the descriptor; e.g. seenMask 0x1FE, which has everything but stage, fails
            // here.
            throwMissingFieldException(seenMask, 1, DealPipelineColumnDtoSerializer.descriptor)
        }
        // Reached only when bit 1 is set; a stage that was read as null would still fail at !!.
        this.stage = stage!!
        if (seenMask and 2 == 0) {
            this.count = 0
        } else {
            this.count = count
        }
        if (seenMask and 4 == 0) {
            this.staleCount = 0
        } else {
            this.staleCount = staleCount
        }
        if (seenMask and 8 == 0) {
            this.totalValue = 0L
        } else {
            this.totalValue = totalValue
        }
        // The bits continue in declaration order: 0x10 color, 0x20 bg, 0x40 icon, 0x80
        // probability, 0x100 deals. A nullable field whose bit is set keeps whatever was read,
        // including an explicit null.
        if (seenMask and 0x10 == 0) {
            this.color = null
        } else {
            this.color = color
        }
        if (seenMask and 0x20 == 0) {
            this.bg = null
        } else {
            this.bg = bg
        }
        if (seenMask and 0x40 == 0) {
            this.icon = null
        } else {
            this.icon = icon
        }
        if (seenMask and 0x80 == 0) {
            this.probability = null
        } else {
            this.probability = probability
        }
        // A missing deals list becomes an empty list, so deals is never null after construction.
        if (seenMask and 0x100 == 0) {
            this.deals = emptyList()
        } else {
            this.deals = deals!!
        }
    }
}
