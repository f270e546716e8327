/*
 * Converts ContractsListData to and from a kotlinx.serialization format as a structure of two
 * optional elements, items and stats. serialize writes each element only when it differs from its
 * default or when the encoder requests defaults. deserialize reads elements in whatever order the
 * decoder yields them and records which ones appeared in the seen0 bitmask. It then passes that
 * mask, with the possibly-null values, to the ContractsListData constructor. The element order in
 * the descriptor (items = 0, stats = 1) must match the indices and bits used in both methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ContractsListDataSerializer : GeneratedSerializer<ContractsListData> {
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "ir.ellezo.mobile.core.network.ContractsListData",
        generatedSerializer = this,
        elementsCount = 2
    ).apply {
        // Each element index here is the index used by the encode and decode calls below and also
        // picks the bit in seen0: items is 0x1 and stats is 0x2.
        addElement("items", isOptional = true)
        addElement("stats", isOptional = true)
    }
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        ContractsListData.childSerializers[0]!!,
        ContractListStatsDtoSerializer
    )

    @Suppress("UNCHECKED_CAST")
    public override fun serialize(
        encoder: Encoder,
        `value`: ContractsListData,
    ) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // Defaults are only written when the format asks for them.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.items !=
                emptyList<ContractListItemDto>()) {
            compositeOutput.encodeSerializableElement(
                descriptor,
                0,
                ContractsListData.childSerializers[0] as KSerializer<List<ContractListItemDto>>,
                value.items
            )
        }
        // A new ContractListStatsDto() is built on every call, and its equality with value.stats
        // decides whether stats still counts as the default.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.stats !=
                ContractListStatsDto()) {
            compositeOutput.encodeSerializableElement(descriptor, 1, ContractListStatsDtoSerializer, value.stats)
        }
        compositeOutput.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun deserialize(decoder: Decoder): ContractsListData {
        var seen0 = 0
        var local0: List<ContractListItemDto>? = null
        var local1: ContractListStatsDto? = null
        val inputDecoder = decoder.beginStructure(descriptor)
        var shouldContinue = true
        while (shouldContinue) {
            // Indices arrive until DECODE_DONE, and any index other than 0 or 1 reaches the else
            // branch and throws UnknownFieldException.
            val decodeElementIndex = inputDecoder.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                CompositeDecoder.DECODE_DONE -> shouldContinue = false
                0 -> {
                    // The earlier local0 is passed as the previous value, so a repeated items
                    // element is decoded with the first result available to the list serializer.
                    local0 = inputDecoder.decodeSerializableElement(
                        descriptor,
                        0,
                        ContractsListData.childSerializers[0] as KSerializer<List<ContractListItemDto>>,
                        local0
                    )
                    seen0 = seen0 or 0x1
                }

                1 -> {
                    local1 = inputDecoder.decodeSerializableElement(descriptor, 1, ContractListStatsDtoSerializer, local1)
                    seen0 = seen0 or 0x2
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // endStructure must run after the loop so the decoder consumes the end of the structure
        // before the result is built.
        inputDecoder.endStructure(descriptor)
        // A missing element leaves its local null and its bit clear, and the constructor receives
        // both.
        return ContractsListData(
            seen0 = seen0,
            items = local0,
            stats = local1
        )
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
