/*
 * Converts DealContractsData, a deal's contract summary with its list of contract items, to and
 * from a structured form. Each of the seven elements is optional, and serialize writes one only
 * when it differs from its default or the format asks for defaults. Items is the only
 * non-primitive element. Its serializer is taken from index 6 of the companion's childSerializers
 * array, and that one entry serves encoding, the descriptor and decoding. Deserialize fills
 * placeholders, tracks decoded elements in a bit mask and passes both to the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object DealContractsDataSerializer : GeneratedSerializer<DealContractsData> {
    /**
     * The count of 7 must match the addElement calls. The position of each call is the index used
     * throughout this object.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DealContractsData", this, 7).apply {
        addElement("deal_id", true)
        addElement("locked", true)
        addElement("recommended_type", true)
        addElement("count", true)
        addElement("has_finalized_digital", true)
        addElement("contract_metadata_locked", true)
        addElement("items", true)
    }

    override fun serialize(encoder: Encoder, value: DealContractsData) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        // A dealId of 0 is skipped, so deal 0 and an absent deal id encode alike without defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.dealId != 0L) {
            output.encodeLongElement(descriptor, 0, value.dealId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.locked) {
            output.encodeBooleanElement(descriptor, 1, value.locked)
        }
        // RecommendedType is skipped only when it is exactly "sale". Any other value, including an
        // empty string, is written.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.recommendedType != "sale") {
            output.encodeStringElement(descriptor, 2, value.recommendedType)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.count != 0) {
            output.encodeIntElement(descriptor, 3, value.count)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.hasFinalizedDigital) {
            output.encodeBooleanElement(descriptor, 4, value.hasFinalizedDigital)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.contractMetadataLocked) {
            output.encodeBooleanElement(descriptor, 5, value.contractMetadataLocked)
        }
        // List equality compares contents, so any empty list is skipped, whatever list class holds
        // it.
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.items != emptyList<Any>()) {
            output.encodeSerializableElement(descriptor, 6, DealContractsData.childSerializers[6], value.items)
        }
        output.endStructure(descriptor)
    }

    /**
     * Element 6 reuses the companion's entry so the descriptor's view of items matches the
     * serializer used by serialize and deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(Long.serializer(), Boolean.serializer(), String.serializer(), Int.serializer(), Boolean.serializer(), Boolean.serializer(), DealContractsData.childSerializers[6])
    }

    override fun deserialize(decoder: Decoder): DealContractsData {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        var dealId: Long = 0L
        var locked: Boolean = false
        var recommendedType: String? = null
        var count: Int = 0
        var hasFinalizedDigital: Boolean = false
        var contractMetadataLocked: Boolean = false
        var items: List<DealContractItemDto>? = null
        // Bits run from 0x1 for deal_id to 0x40 for items. Input with only deal_id and items gives
        // 0x41.
        var seen = 0
        var running = 1

        while (running != 0) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    running = 0
                }
                0 -> {
                    dealId = input.decodeLongElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    locked = input.decodeBooleanElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    recommendedType = input.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    count = input.decodeIntElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    hasFinalizedDigital = input.decodeBooleanElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    contractMetadataLocked = input.decodeBooleanElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    // The previously read list is passed back so the list deserializer may combine
                    // a repeated items key with what was already read. The result is cast because
                    // the array entry is typed only as KSerializer<*>.
                    items = input.decodeSerializableElement(descriptor, 6, DealContractsData.childSerializers[6], items) as List<DealContractItemDto>?
                    seen = seen or 0x40
                }
                else -> {
                    // Any index other than -1 and 0 to 6 stops decoding with an exception.
                    throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // The mask goes first, followed by the seven values in element order, matching the
        // constructor's parameters.
        return DealContractsData(seen, dealId, locked, recommendedType, count, hasFinalizedDigital, contractMetadataLocked, items)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
