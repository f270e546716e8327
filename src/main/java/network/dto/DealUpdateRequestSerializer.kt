/*
 * Converts DealUpdateRequest to and from a structure of twelve optional, nullable keys, from title
 * to contract_date. The descriptor sets each key's name and index, and childSerializers lists the
 * matching element types in that same order. Both deserialize and serialize address elements by
 * those indices, so adding or moving a key means changing all of them together with the
 * DealUpdateRequest constructor's argument order. Decoding records which keys were present in a
 * bit mask. Encoding writes only non-null fields unless the format asks for defaults, so the
 * output carries just the fields that were set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** DealUpdateRequest 직렬화기. 모든 필드는 선택 — null인 필드는 기본값 출력이 요구될 때만 기록한다. */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object DealUpdateRequestSerializer : GeneratedSerializer<DealUpdateRequest> {
    /**
     * The 12 passed here is the element count and must equal the number of addElement calls.
     * Passing true marks each key optional, so any subset may be sent.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DealUpdateRequest", this, 12).apply {
        addElement("title", true)
        addElement("stage", true)
        addElement("amount", true)
        addElement("notes", true)
        addElement("probability", true)
        addElement("commission_rate", true)
        addElement("property_id", true)
        addElement("expected_close_date", true)
        addElement("listing_token", true)
        addElement("contract_number", true)
        addElement("contract_amount", true)
        addElement("contract_date", true)
    }

    /**
     * Types by index: String for title, stage, notes, expected_close_date, listing_token,
     * contract_number and contract_date; Long for amount, property_id and contract_amount; Int for
     * probability; and Double for commission_rate. Each is made nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable, String.serializer().nullable, Long.serializer().nullable,
        String.serializer().nullable, Int.serializer().nullable, Double.serializer().nullable,
        Long.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
        String.serializer().nullable, Long.serializer().nullable, String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): DealUpdateRequest = decoder.decodeStructure(descriptor) {
        // Bit n marks that key n appeared, even with a null value. For example, {"title": null}
        // gives title = null and mask 1, while {} gives title = null and mask 0. All twelve keys
        // present give 4095.
        var bitMask = 0
        var title: String? = null; var stage: String? = null; var amount: Long? = null
        var notes: String? = null; var probability: Int? = null; var commissionRate: Double? = null
        var propertyId: Long? = null; var expectedCloseDate: String? = null; var listingToken: String? = null
        var contractNumber: String? = null; var contractAmount: Long? = null; var contractDate: String? = null
        var index = 0
        var done = true
        while (done) {
            // Looping stops when decodeElementIndex returns -1, and any index above 11 throws
            // UnknownFieldException. A repeated key overwrites the earlier value.
            index = decodeElementIndex(descriptor)
            when (index) {
                // decodeNullableSerializableElement takes the non-null String.serializer() and
                // handles an explicit null in the input itself.
                0 -> { title = decodeNullableSerializableElement(descriptor, 0, String.serializer(), title); bitMask = bitMask or (1 shl 0) }
                1 -> { stage = decodeNullableSerializableElement(descriptor, 1, String.serializer(), stage); bitMask = bitMask or (1 shl 1) }
                2 -> { amount = decodeNullableSerializableElement(descriptor, 2, Long.serializer(), amount); bitMask = bitMask or (1 shl 2) }
                3 -> { notes = decodeNullableSerializableElement(descriptor, 3, String.serializer(), notes); bitMask = bitMask or (1 shl 3) }
                4 -> { probability = decodeNullableSerializableElement(descriptor, 4, Int.serializer(), probability); bitMask = bitMask or (1 shl 4) }
                5 -> { commissionRate = decodeNullableSerializableElement(descriptor, 5, Double.serializer(), commissionRate); bitMask = bitMask or (1 shl 5) }
                6 -> { propertyId = decodeNullableSerializableElement(descriptor, 6, Long.serializer(), propertyId); bitMask = bitMask or (1 shl 6) }
                7 -> { expectedCloseDate = decodeNullableSerializableElement(descriptor, 7, String.serializer(), expectedCloseDate); bitMask = bitMask or (1 shl 7) }
                8 -> { listingToken = decodeNullableSerializableElement(descriptor, 8, String.serializer(), listingToken); bitMask = bitMask or (1 shl 8) }
                9 -> { contractNumber = decodeNullableSerializableElement(descriptor, 9, String.serializer(), contractNumber); bitMask = bitMask or (1 shl 9) }
                10 -> { contractAmount = decodeNullableSerializableElement(descriptor, 10, Long.serializer(), contractAmount); bitMask = bitMask or (1 shl 10) }
                11 -> { contractDate = decodeNullableSerializableElement(descriptor, 11, String.serializer(), contractDate); bitMask = bitMask or (1 shl 11) }
                -1 -> done = false
                else -> throw UnknownFieldException(index)
            }
        }
        // Arguments follow descriptor order, with the mask first. A wrong order would silently
        // swap fields of the same type, such as title and stage.
        DealUpdateRequest(bitMask, title, stage, amount, notes, probability, commissionRate, propertyId, expectedCloseDate, listingToken, contractNumber, contractAmount, contractDate)
    }

    override fun serialize(encoder: Encoder, value: DealUpdateRequest): Unit = encoder.encodeStructure(descriptor) {
        // With defaults not requested, a null field is left out entirely. For example, title = "A"
        // and amount = 500 with everything else null writes only title and amount. With defaults
        // requested, every key is written, nulls included.
        if (shouldEncodeElementDefault(descriptor, 0) || value.title != null) encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.title)
        if (shouldEncodeElementDefault(descriptor, 1) || value.stage != null) encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.stage)
        if (shouldEncodeElementDefault(descriptor, 2) || value.amount != null) encodeNullableSerializableElement(descriptor, 2, Long.serializer(), value.amount)
        if (shouldEncodeElementDefault(descriptor, 3) || value.notes != null) encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.notes)
        if (shouldEncodeElementDefault(descriptor, 4) || value.probability != null) encodeNullableSerializableElement(descriptor, 4, Int.serializer(), value.probability)
        if (shouldEncodeElementDefault(descriptor, 5) || value.commissionRate != null) encodeNullableSerializableElement(descriptor, 5, Double.serializer(), value.commissionRate)
        if (shouldEncodeElementDefault(descriptor, 6) || value.propertyId != null) encodeNullableSerializableElement(descriptor, 6, Long.serializer(), value.propertyId)
        if (shouldEncodeElementDefault(descriptor, 7) || value.expectedCloseDate != null) encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.expectedCloseDate)
        if (shouldEncodeElementDefault(descriptor, 8) || value.listingToken != null) encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.listingToken)
        if (shouldEncodeElementDefault(descriptor, 9) || value.contractNumber != null) encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.contractNumber)
        if (shouldEncodeElementDefault(descriptor, 10) || value.contractAmount != null) encodeNullableSerializableElement(descriptor, 10, Long.serializer(), value.contractAmount)
        if (shouldEncodeElementDefault(descriptor, 11) || value.contractDate != null) encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.contractDate)
    }
}
