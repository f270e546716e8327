/*
 * Converts ListingFeatureCoreDto to and from a four-element structure of nullable strings, each
 * optional and defaulting to null. Encoding writes an element only when it is non-null or the
 * format asks for defaults. Decoding starts every element at null and overwrites the ones the
 * input contains, so a missing key and an explicit null both decode to null. No element is
 * required, so there is no presence mask, and any subset of keys, including none, yields an
 * instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ListingFeatureCoreDtoSerializer : GeneratedSerializer<ListingFeatureCoreDto> {
    /**
     * Indices 0 to 3 follow this order: key, label, value, state. The constructor call in
     * deserialize takes them positionally in that same order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ListingFeatureCoreDto", this, 4).apply {
            addElement("key", true)
            addElement("label", true)
            addElement("value", true)
            addElement("state", true)
        }

    /**
     * Each entry wraps StringSerializer with nullable, so explicit null values are accepted for
     * every element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
    )

    override fun serialize(encoder: Encoder, value: ListingFeatureCoreDto) {
            val output = encoder.beginStructure(descriptor)
        run {
            val shouldEncodeElementDefault = output.shouldEncodeElementDefault(descriptor, 0)
            // Null is the default, so a null key is omitted unless defaults are requested; in that
            // case encodeNullableSerializableElement writes an explicit null.
            if ((shouldEncodeElementDefault || value.key != null)) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.key)
            }
        }
        run {
            val shouldEncodeElementDefault = output.shouldEncodeElementDefault(descriptor, 1)
            if ((shouldEncodeElementDefault || value.label != null)) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.label)
            }
        }
        run {
            val shouldEncodeElementDefault = output.shouldEncodeElementDefault(descriptor, 2)
            if ((shouldEncodeElementDefault || value.value != null)) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.value)
            }
        }
        run {
            val shouldEncodeElementDefault = output.shouldEncodeElementDefault(descriptor, 3)
            if ((shouldEncodeElementDefault || value.state != null)) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.state)
            }
        }
        output.endStructure(descriptor)
    }

    /**
     * Loops until decodeElementIndex returns -1; an index above 3 raises UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): ListingFeatureCoreDto {
        var key: String? = null
        var label: String? = null
        var value: String? = null
        var state: String? = null
        val input = decoder.beginStructure(descriptor)
        ctrl@
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    // The current value goes in as the previous value, and the returned value
                    // replaces it.
                    key = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, key)
                }
                1 -> {
                    label = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, label)
                }
                2 -> {
                    value = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, value)
                }
                3 -> {
                    state = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, state)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The arguments are positional and all four are String?, so reordering the constructor's
        // parameters would still compile but swap the fields.
        return ListingFeatureCoreDto(key, label, value, state)
    }

    /**
     * Empty because the type is not generic.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

}
