/*
 * Converts DatasetInsightsMetaDto to and from a structured encoding with six optional snake_case
 * elements. The descriptor fixes each element's index. Serialize writes an element only when its
 * value differs from its default or the format asks for defaults. Deserialize starts each local at
 * that same default and overwrites it for whichever indices the decoder reports, so a missing key
 * yields the default. The file-level suppressions and opt-ins permit use of the library's internal
 * GeneratedSerializer and PluginGeneratedSerialDescriptor APIs.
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
object DatasetInsightsMetaSerializer : GeneratedSerializer<DatasetInsightsMetaDto> {
    /**
     * The indices 0 to 5 set by these addElement calls are the ones serialize and deserialize use,
     * so reordering a call changes which key each index maps to. All six are optional, so input
     * may omit any of them.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DatasetInsightsMetaDto", this, 6).apply {
        addElement("row_count", isOptional = true)
        addElement("clean_count", isOptional = true)
        addElement("geo_count", isOptional = true)
        addElement("transaction_type", isOptional = true)
        addElement("is_rent", isOptional = true)
        addElement("filter_value_label", isOptional = true)
    }

    /**
     * Returned in descriptor index order; each type must match the encode and decode call used for
     * that index below.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
            String.serializer(),
            Boolean.serializer(),
            String.serializer(),
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun serialize(encoder: Encoder, value: DatasetInsightsMetaDto) {
        val output = encoder.beginStructure(descriptor)
        // Defaults are dropped unless the format requests them: with rowCount 0 and a format that
        // skips defaults, row_count is left out, while with rowCount 3 it is written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.rowCount != 0) {
            output.encodeIntElement(descriptor, 0, value.rowCount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.cleanCount != 0) {
            output.encodeIntElement(descriptor, 1, value.cleanCount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.geoCount != 0) {
            output.encodeIntElement(descriptor, 2, value.geoCount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.transactionType != "") {
            output.encodeStringElement(descriptor, 3, value.transactionType)
        }
        // The default is false, so is_rent is written only when it is true or when defaults are
        // requested.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.isRent) {
            output.encodeBooleanElement(descriptor, 4, value.isRent)
        }
        // The label's default is a non-empty string, so an empty label differs from it and is
        // written.
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.filterValueLabel != "قیمت") {
            output.encodeStringElement(descriptor, 5, value.filterValueLabel)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DatasetInsightsMetaDto {
        val input = decoder.beginStructure(descriptor)
        // Each local starts at the same default the serialize checks compare against, so omitted
        // keys decode to those values.
        var rowCount = 0
        var cleanCount = 0
        var geoCount = 0
        var transactionType = ""
        var isRent = false
        var filterValueLabel = "قیمت"
        var bitMask = 0
        var done = false
        while (!done) {
            // decodeElementIndex returns -1 when the structure has no more elements, and any index
            // outside 0..5 raises UnknownFieldException. If the decoder reports an index twice,
            // the later value overwrites the earlier one.
            when (val index = input.decodeElementIndex(descriptor)) {
                0 -> {
                    rowCount = input.decodeIntElement(descriptor, 0)
                    bitMask = bitMask or 0x1
                }
                1 -> {
                    cleanCount = input.decodeIntElement(descriptor, 1)
                    bitMask = bitMask or 0x2
                }
                2 -> {
                    geoCount = input.decodeIntElement(descriptor, 2)
                    bitMask = bitMask or 0x4
                }
                3 -> {
                    transactionType = input.decodeStringElement(descriptor, 3)
                    bitMask = bitMask or 0x8
                }
                4 -> {
                    isRent = input.decodeBooleanElement(descriptor, 4)
                    bitMask = bitMask or 0x10
                }
                5 -> {
                    filterValueLabel = input.decodeStringElement(descriptor, 5)
                    bitMask = bitMask or 0x20
                }
                -1 -> done = true
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed after the loop and before the DTO is built, so the decoder
        // finishes the object first.
        input.endStructure(descriptor)
        return DatasetInsightsMetaDto(rowCount = rowCount, cleanCount = cleanCount, geoCount = geoCount, transactionType = transactionType, isRent = isRent, filterValueLabel = filterValueLabel)
    }
}
