/*
 * Encodes and decodes AiQuotaData as four optional elements: two counters defaulting to 0, a
 * nullable label, and an enabled flag defaulting to true. Writing omits any field at its default
 * unless the format asks for defaults. Reading restores those same defaults for fields that never
 * appeared, using a bit mask to know which ones did.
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
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AiQuotaDataSerializer : GeneratedSerializer<AiQuotaData> {
    override val descriptor: SerialDescriptor by lazy {
        val children = childSerializers()
        buildClassSerialDescriptor("ir.ellezo.mobile.core.network.AiQuotaData") {
            element("remaining", children[0].descriptor, isOptional = true)
            element("limit", children[1].descriptor, isOptional = true)
            element("plan_label", children[2].descriptor, isOptional = true)
            element("enabled", children[3].descriptor, isOptional = true)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Index order here must match the element order in descriptor and the indices used below; only
     * plan_label is nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(),Int.serializer(),String.serializer().nullable,Boolean.serializer(),)

    override fun serialize(encoder: Encoder, value: AiQuotaData) {
        val output = encoder.beginStructure(descriptor)
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.remaining != 0) {
            output.encodeIntElement(descriptor, 0, value.remaining)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.limit != 0) {
            output.encodeIntElement(descriptor, 1, value.limit)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.planLabel != null) {
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.planLabel)
        }
        // The enabled flag defaults to true, so unlike the other guards this one writes it only
        // when it is false or when defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor, 3) || !value.enabled) {
            output.encodeBooleanElement(descriptor, 3, value.enabled)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AiQuotaData  {
        val input = decoder.beginStructure(descriptor)
        // These starting values only initialise the locals. Absent fields get their defaults from
        // the fallbacks in the constructor call. That matters for enabled, whose local starts
        // false but whose default is true.
        var localremaining = 0
        var locallimit = 0
        var localplanLabel: String? = null
        var localenabled = false
        var flag = true
        // bit i is set once element i has been read
        var localBitMask0 = 0
        // Reads elements in the order the decoder reports them until -1; an unexpected index
        // throws UnknownFieldException.
        while (flag) {
            when (val index: Int = input.decodeElementIndex(descriptor)) {
                -1 -> flag = false
                0 -> {localremaining = input.decodeIntElement(descriptor, 0)
                localBitMask0 = localBitMask0 or 1}
                1 -> {locallimit = input.decodeIntElement(descriptor, 1)
                localBitMask0 = localBitMask0 or 2}
                2 -> {localplanLabel = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), localplanLabel)
                localBitMask0 = localBitMask0 or 4}
                3 -> {localenabled = input.decodeBooleanElement(descriptor, 3)
                localBitMask0 = localBitMask0 or 8}
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Input with only remaining = 3 leaves the mask at 1, so remaining is 3, limit falls back
        // to 0, planLabel to null and enabled to true. An explicit enabled false sets bit 8 and
        // survives, because takeIf keeps the false value and the elvis fallback never runs.
        return AiQuotaData(
                remaining = localremaining.takeIf {((localBitMask0 and 1) != 0)} ?: 0,
                limit = locallimit.takeIf {((localBitMask0 and 2) != 0)} ?: 0,
                planLabel = localplanLabel.takeIf {((localBitMask0 and 4) != 0)},
                enabled = localenabled.takeIf {((localBitMask0 and 8) != 0)} ?: true)
    }
}
