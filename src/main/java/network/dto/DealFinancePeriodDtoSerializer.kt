/*
 * Encodes and decodes DealFinancePeriodDto as two optional string elements, id and label, both
 * defaulting to empty. Writing leaves out whichever is empty unless the format asks for defaults.
 * Reading notes each element it sees in a two-bit mask and fills the other with an empty string.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object DealFinancePeriodDtoSerializer : GeneratedSerializer<DealFinancePeriodDto> {
    /**
     * Element order here, childSerializers and the indices 0 and 1 used below must stay aligned.
     */
    override val descriptor: SerialDescriptor by lazy {
        val children = childSerializers()
        buildClassSerialDescriptor("ir.ellezo.mobile.core.network.DealFinancePeriodDto") {
            element("id", children[0].descriptor, isOptional = true)
            element("label", children[1].descriptor, isOptional = true)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),String.serializer(),)

    override fun serialize(encoder: Encoder, value: DealFinancePeriodDto) {
        val output = encoder.beginStructure(descriptor)
        // A value whose id and label are both empty produces an empty structure unless defaults
        // are requested.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != "") {
            output.encodeStringElement(descriptor, 0, value.id)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.label != "") {
            output.encodeStringElement(descriptor, 1, value.label)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DealFinancePeriodDto  {
        val input = decoder.beginStructure(descriptor)
        var localid: String? = null
        var locallabel: String? = null
        var flag = true
        // bit i is set once element i has been read
        var localBitMask0 = 0
        // Stops at -1. An index other than 0 or 1 throws UnknownFieldException, and a repeated
        // element overwrites the earlier one.
        while (flag) {
            when (val index: Int = input.decodeElementIndex(descriptor)) {
                -1 -> flag = false
                0 -> {localid = input.decodeStringElement(descriptor, 0)
                localBitMask0 = localBitMask0 or 1}
                1 -> {locallabel = input.decodeStringElement(descriptor, 1)
                localBitMask0 = localBitMask0 or 2}
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Input with only label sets the mask to 2, so the id test 2 and 1 = 0 fails and id
        // becomes empty, while label keeps its decoded text.
        return DealFinancePeriodDto(
                id = localid.takeIf {((localBitMask0 and 1) != 0)} ?: "",
                label = locallabel.takeIf {((localBitMask0 and 2) != 0)} ?: "")
    }
}
