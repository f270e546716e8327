/*
 * A kotlinx.serialization serializer that turns DealFinanceSettingsData into a structure with one
 * optional element, defaults, and back. serialize writes that element only when the format asks
 * for defaults or the value differs from a freshly built DealFinanceDefaultsDto. deserialize reads
 * elements until DECODE_DONE and substitutes a fresh DealFinanceDefaultsDto when the key never
 * appeared. The nested value is handled by DealFinanceDefaultsDtoSerializer in both directions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object DealFinanceSettingsDataSerializer : GeneratedSerializer<DealFinanceSettingsData> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ir.ellezo.mobile.core.network.DealFinanceSettingsData") {
        element("defaults", DealFinanceDefaultsDtoSerializer.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: DealFinanceSettingsData) {
        val output = encoder.beginStructure(descriptor)
        // Omission is decided by equality with a new DealFinanceDefaultsDto(), so that class's
        // no-argument values act as the wire default. Changing them changes which values get left
        // out.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.defaults != DealFinanceDefaultsDto()) {
            output.encodeSerializableElement(descriptor, 0, DealFinanceDefaultsDtoSerializer, value.defaults)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DealFinanceSettingsData {
        val input = decoder.beginStructure(descriptor)
        var defaults: DealFinanceDefaultsDto? = null
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                DECODE_DONE -> break
                // Any index other than 0 fails with UnknownFieldException, so defaults is the only
                // accepted key.
                0 -> defaults = input.decodeSerializableElement(descriptor, 0, DealFinanceDefaultsDtoSerializer, defaults)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return DealFinanceSettingsData(
            defaults = defaults ?: DealFinanceDefaultsDto(),
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(DealFinanceDefaultsDtoSerializer)
}
