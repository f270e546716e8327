/*
 * Converts DealFinanceSplitDto to and from kotlinx.serialization formats as four optional
 * elements: two Long amounts and two Int percentages. serialize drops each element that equals its
 * omission literal unless defaults are requested. deserialize records the elements it reads in a
 * four-bit mask and passes that mask with the values to the DTO's mask-taking constructor. All the
 * methods rely on the descriptor's indices 0 to 3.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object DealFinanceSplitSerializer : GeneratedSerializer<DealFinanceSplitDto> {
    /**
     * All four elements are flagged optional, so the descriptor accepts an input object with none
     * of them.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DealFinanceSplitDto", this, 4).apply {
        addElement("advisor", true)
        addElement("agency", true)
        addElement("advisor_percent", true)
        addElement("agency_percent", true)
    }

    override fun serialize(encoder: Encoder, value: DealFinanceSplitDto) {
        val composite = encoder.beginStructure(descriptor)
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.advisor != 0L) {
            composite.encodeLongElement(descriptor, 0, value.advisor)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.agency != 0L) {
            composite.encodeLongElement(descriptor, 1, value.agency)
        }
        // The percent elements are compared with 70 and 30 rather than zero. A 70/30 split
        // therefore writes neither percent by default, while a 60/40 split writes both.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.advisorPercent != 70) {
            composite.encodeIntElement(descriptor, 2, value.advisorPercent)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.agencyPercent != 30) {
            composite.encodeIntElement(descriptor, 3, value.agencyPercent)
        }
        composite.endStructure(descriptor)
    }

    /**
     * The order must match the descriptor indices: two Long serializers, then two Int serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(LongSerializer, LongSerializer, IntSerializer, IntSerializer)

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    override fun deserialize(decoder: Decoder): DealFinanceSplitDto {
        val composite = decoder.beginStructure(descriptor)
        // one bit per element read from the input
        var fields = 0
        var advisor = 0L
        var agency = 0L
        // The percent locals start at 0, not at the 70 and 30 that serialize omits. Bits 0x4 and
        // 0x8 tell the constructor whether the input replaced them.
        var advisorPercent = 0
        var agencyPercent = 0
        var keepReading = true
        while (keepReading) {
            // The mask bits are advisor 0x1, agency 0x2, advisor_percent 0x4 and agency_percent
            // 0x8; any other index throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> keepReading = false
                0 -> {
                    advisor = composite.decodeLongElement(descriptor, 0)
                    fields = fields or 0x1
                }
                1 -> {
                    agency = composite.decodeLongElement(descriptor, 1)
                    fields = fields or 0x2
                }
                2 -> {
                    advisorPercent = composite.decodeIntElement(descriptor, 2)
                    fields = fields or 0x4
                }
                3 -> {
                    agencyPercent = composite.decodeIntElement(descriptor, 3)
                    fields = fields or 0x8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // After the mask, the arguments are not in descriptor order: the percents come before the
        // amounts. Any change here must follow the constructor's parameter order, not the element
        // indices.
        return DealFinanceSplitDto(fields, advisorPercent, agencyPercent, advisor, agency)
    }
}
