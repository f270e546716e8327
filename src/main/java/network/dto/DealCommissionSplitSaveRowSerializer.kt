/*
 * Converts DealCommissionSplitSaveRow to and from a two-element structure, with member_id as a
 * Long and percent as a Double. serialize always writes both elements in descriptor order, with no
 * check against defaults. deserialize collects the elements in any order, records each in a
 * presence mask, and hands the mask and values to a DealCommissionSplitSaveRow constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
object DealCommissionSplitSaveRowSerializer : GeneratedSerializer<DealCommissionSplitSaveRow> {
    /**
     * Both elements are flagged non-optional, yet deserialize runs no missing-field check of its
     * own and leaves that to the constructor it calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DealCommissionSplitSaveRow", this, 2).apply {
        addElement("member_id", false)
        addElement("percent", false)
    }

    override fun serialize(encoder: Encoder, value: DealCommissionSplitSaveRow) {
        val output = encoder.beginStructure(descriptor)
        output.encodeLongElement(descriptor, 0, value.memberId)
        output.encodeDoubleElement(descriptor, 1, value.percent)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer, DoubleSerializer)

    override fun deserialize(decoder: Decoder): DealCommissionSplitSaveRow {
        val dec = decoder.beginStructure(descriptor)
        var index: Int
        // An element that never appears reaches the constructor as 0 or 0.0, with its mask bit
        // clear.
        var memberIdBuilder = 0L
        var percentBuilder = 0.0
        var elapsedReal = true

        // Bit n is set once element n has been decoded.
        var bitMask = 0
        while (elapsedReal) {
            index = dec.decodeElementIndex(descriptor)
            when (index) {
                -1 -> elapsedReal = false
                0 -> {
                    memberIdBuilder = dec.decodeLongElement(descriptor, 0)
                    bitMask = bitMask or 1
                }
                1 -> {
                    percentBuilder = dec.decodeDoubleElement(descriptor, 1)
                    bitMask = bitMask or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // The arguments run percent, mask, memberId, which is not descriptor order, so reading
        // only member_id = 7 passes (0.0, 1, 7).
        return DealCommissionSplitSaveRow(percentBuilder, bitMask, memberIdBuilder)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY


}
