/*
 * Converts DealFinanceDealRowDto to and from an eleven-element structure: one required Long id
 * plus optional strings and Long amounts. serialize writes id every time, and each other element
 * only when it differs from its default or the encoder asks for defaults. deserialize reads
 * elements in any order with the primitive decode calls, records each one in a bit mask, and
 * passes the mask and raw values to the mask-taking DealFinanceDealRowDto constructor. The
 * descriptor, the encode and decode calls and childSerializers must all agree on each element's
 * type and index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
object DealFinanceDealRowDtoSerializer : GeneratedSerializer<DealFinanceDealRowDto> {
    /**
     * These are the eleven elements in index order. Only id is added as required, so every other
     * element may be absent from the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ir.ellezo.mobile.core.network.DealFinanceDealRowDto", this, 11
    ).apply {
        addElement("id", false)
        addElement("title", true)
        addElement("customer_name", true)
        addElement("stage", true)
        addElement("value", true)
        addElement("commission_amount", true)
        addElement("advisor_commission", true)
        addElement("agency_commission", true)
        addElement("payout_status", true)
        addElement("payout_status_label", true)
        addElement("deal_kind_label", true)
    }

    override fun serialize(encoder: Encoder, value: DealFinanceDealRowDto) {
        val output = encoder.beginStructure(descriptor)
        // id has no default check and is written unconditionally, which matches its required flag
        // in the descriptor.
        output.encodeLongElement(descriptor, 0, value.id)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.title != "") output.encodeStringElement(descriptor, 1, value.title)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.customerName != "") output.encodeStringElement(descriptor, 2, value.customerName)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.stage != "") output.encodeStringElement(descriptor, 3, value.stage)
        // The four amount elements are compared against 0L. For example, value = 0L is dropped
        // when defaults are not requested, while value = 1500L is always written.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.value != 0L) output.encodeLongElement(descriptor, 4, value.value)
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.commissionAmount != 0L) output.encodeLongElement(descriptor, 5, value.commissionAmount)
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.advisorCommission != 0L) output.encodeLongElement(descriptor, 6, value.advisorCommission)
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.agencyCommission != 0L) output.encodeLongElement(descriptor, 7, value.agencyCommission)
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.payoutStatus != "") output.encodeStringElement(descriptor, 8, value.payoutStatus)
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.payoutStatusLabel != "") output.encodeStringElement(descriptor, 9, value.payoutStatusLabel)
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.dealKindLabel != "") output.encodeStringElement(descriptor, 10, value.dealKindLabel)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DealFinanceDealRowDto {
        val input = decoder.beginStructure(descriptor)
        // Bit n is set once element n has been read.
        var seen = 0
        // Long elements start at 0L and String elements at null. The mask, not these placeholders,
        // tells which elements were actually present.
        var id = 0L
        var title: String? = null
        var customerName: String? = null
        var stage: String? = null
        var value = 0L
        var commissionAmount = 0L
        var advisorCommission = 0L
        var agencyCommission = 0L
        var payoutStatus: String? = null
        var payoutStatusLabel: String? = null
        var dealKindLabel: String? = null

        var keepReading = true
        while (keepReading) {
            // Any index outside -1 through 10 reaches the else branch and throws
            // UnknownFieldException carrying that index.
            when (val index = input.decodeElementIndex(descriptor)) {
                // -1: no more elements
                -1 -> keepReading = false
                // Example: an input with id, stage and payout_status yields seen = 0x1 or 0x8 or
                // 0x100 = 0x109.
                0 -> { id = input.decodeLongElement(descriptor, 0); seen = seen or 1 }
                1 -> { title = input.decodeStringElement(descriptor, 1); seen = seen or 2 }
                2 -> { customerName = input.decodeStringElement(descriptor, 2); seen = seen or 4 }
                3 -> { stage = input.decodeStringElement(descriptor, 3); seen = seen or 8 }
                // value, commissionAmount, advisorCommission and agencyCommission are all read as
                // Long with decodeLongElement, matching LongSerializer in childSerializers().
                4 -> { value = input.decodeLongElement(descriptor, 4); seen = seen or 0x10 }
                5 -> { commissionAmount = input.decodeLongElement(descriptor, 5); seen = seen or 0x20 }
                6 -> { advisorCommission = input.decodeLongElement(descriptor, 6); seen = seen or 0x40 }
                7 -> { agencyCommission = input.decodeLongElement(descriptor, 7); seen = seen or 0x80 }
                // From element 8 on, the bits pass 0xFF: payout_status sets 0x100,
                // payout_status_label 0x200 and deal_kind_label 0x400. The mask therefore needs 11
                // bits, which fits in an Int.
                8 -> { payoutStatus = input.decodeStringElement(descriptor, 8); seen = seen or 0x100 }
                9 -> { payoutStatusLabel = input.decodeStringElement(descriptor, 9); seen = seen or 0x200 }
                10 -> { dealKindLabel = input.decodeStringElement(descriptor, 10); seen = seen or 0x400 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)

        // The mask comes first, then the eleven values in descriptor order, twelve arguments in
        // all.
        return DealFinanceDealRowDto(seen, id, title, customerName, stage, value, commissionAmount, advisorCommission, agencyCommission, payoutStatus, payoutStatusLabel, dealKindLabel)
    }

    /**
     * Per index, the types are Long at 0 and at 4 to 7, and String at 1 to 3 and at 8 to 10.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer, StringSerializer, StringSerializer, StringSerializer, LongSerializer, LongSerializer, LongSerializer, LongSerializer, StringSerializer, StringSerializer, StringSerializer)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

}
