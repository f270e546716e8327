/*
 * Converts DealCommissionSplitsData to and from kotlinx.serialization formats, one element at a
 * time. The descriptor fixes seven element names and their indices, and childSerializers,
 * deserialize and serialize all address elements by those same indices. The two list elements
 * reuse the serializers held in DealCommissionSplitsData.childSerializers. Decoding fills locals
 * from whichever keys arrive, in input order, then builds the object once. Encoding skips every
 * element still equal to its default unless the format asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
// PluginGeneratedSerialDescriptor, the primitive serializers and UnknownFieldException are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Serializer for DealCommissionSplitsData; every element is optional, is_complete defaults to true.
object DealCommissionSplitsDataSerializer : GeneratedSerializer<DealCommissionSplitsData> {
    /**
     * The order of the addElement calls sets indices 0..6, so moving one would shift every index
     * used below. Marking all of them optional lets input omit any key, which leaves that
     * element's starting value in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DealCommissionSplitsData",
        this, 7).apply {
            addElement(name = "deal_id", isOptional = true)
            addElement(name = "total_commission", isOptional = true)
            addElement(name = "allocated_percent", isOptional = true)
            addElement(name = "is_complete", isOptional = true)
            addElement(name = "can_edit", isOptional = true)
            addElement(name = "splits", isOptional = true)
            addElement(name = "available_members", isOptional = true)
        }

    /**
     * Array position i must match descriptor element i. Slots 5 and 6 come from the data class, so
     * both directions share one list serializer per element.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            LongSerializer,
            LongSerializer,
            DoubleSerializer,
            BooleanSerializer,
            BooleanSerializer,
            DealCommissionSplitsData.childSerializers[5],
            DealCommissionSplitsData.childSerializers[6]
        )
    }

    override fun deserialize(decoder: Decoder): DealCommissionSplitsData {
        val composite = decoder.beginStructure(descriptor)
        var dealId: Long = 0
        var totalCommission: Long = 0
        var allocatedPercent: Double = 0.0
        // Starts at true rather than false, so input without is_complete yields a complete split
        // set; the other primitives start at zero or false.
        var isComplete: Boolean = true
        var canEdit: Boolean = false
        // Lists start null and are replaced by empty lists at construction, so an absent key and
        // an empty array give the same result.
        var splits: List<DealCommissionSplitRowDto>? = null
        var availableMembers: List<DealCommissionMemberDto>? = null
        while (true) {
            // Each pass yields the index of the next key present in the input, and a primitive key
            // seen twice is decoded again with the later value kept. Indices outside 0..6 end
            // decoding with UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> dealId = composite.decodeLongElement(descriptor, 0)
                1 -> totalCommission = composite.decodeLongElement(descriptor, 1)
                2 -> allocatedPercent = composite.decodeDoubleElement(descriptor, 2)
                3 -> isComplete = composite.decodeBooleanElement(descriptor, 3)
                4 -> canEdit = composite.decodeBooleanElement(descriptor, 4)
                5 -> splits = composite.decodeSerializableElement(descriptor, 5, DealCommissionSplitsData.childSerializers[5], splits) as List<DealCommissionSplitRowDto>?
                6 -> availableMembers = composite.decodeSerializableElement(descriptor, 6, DealCommissionSplitsData.childSerializers[6], availableMembers) as List<DealCommissionMemberDto>?
                else -> throw UnknownFieldException(index)
            }
        }
        // Pairs with beginStructure and runs before the result is built; it lets the decoder
        // finish the structure, such as consuming the closing brace in JSON.
        composite.endStructure(descriptor)
        return DealCommissionSplitsData(dealId, totalCommission, allocatedPercent, isComplete, canEdit,
            splits ?: emptyList(), availableMembers ?: emptyList())
    }

    override fun serialize(encoder: Encoder, value: DealCommissionSplitsData) {
        val composite = encoder.beginStructure(descriptor)
        // Each element is written only when the format asks for defaults or the value differs from
        // its default. Under a format that skips defaults, a value with only dealId = 42 set
        // encodes just deal_id.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.dealId != 0L)
            composite.encodeLongElement(descriptor, 0, value.dealId)
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.totalCommission != 0L)
            composite.encodeLongElement(descriptor, 1, value.totalCommission)
        // Using compareTo rather than != means -0.0 (compareTo gives -1) and NaN count as
        // non-default and are written.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.allocatedPercent.compareTo(0.0) != 0)
            composite.encodeDoubleElement(descriptor, 2, value.allocatedPercent)
        // The default here is true, so when defaults are skipped only isComplete = false is
        // written.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.isComplete != true)
            composite.encodeBooleanElement(descriptor, 3, value.isComplete)
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.canEdit != false)
            composite.encodeBooleanElement(descriptor, 4, value.canEdit)
        // The list test uses structural equality, so any empty list counts as the default and is
        // omitted. The cast below only narrows the stored serializer's type.
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.splits != emptyList<DealCommissionSplitRowDto>())
            composite.encodeSerializableElement(descriptor, 5, DealCommissionSplitsData.childSerializers[5] as KSerializer<List<DealCommissionSplitRowDto>>, value.splits)
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.availableMembers != emptyList<DealCommissionMemberDto>())
            composite.encodeSerializableElement(descriptor, 6, DealCommissionSplitsData.childSerializers[6] as KSerializer<List<DealCommissionMemberDto>>, value.availableMembers)
        composite.endStructure(descriptor)
    }
}
