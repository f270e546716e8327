/*
 * Reads and writes CrmNeighborhoodsData as a structure with one optional element, neighborhoods, a
 * list of strings. deserialize starts from an empty list and replaces it only when the element
 * appears. serialize leaves the element out when the list is empty, unless the format asks for
 * defaults to be encoded, so an empty list and an absent key decode to the same value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object CrmNeighborhoodsDataSerializer : GeneratedSerializer<CrmNeighborhoodsData> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ir.ellezo.mobile.core.network.CrmNeighborhoodsData") {
            element<List<String>>("neighborhoods", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ListSerializer(String.serializer()))

    override fun deserialize(decoder: Decoder): CrmNeighborhoodsData =
        decoder.decodeStructure(descriptor) {
            // Starts at the default, so a payload without neighborhoods, such as {}, yields an
            // empty list rather than failing.
            var neighborhoods: List<String> = emptyList()
            // Loops until decodeElementIndex returns DECODE_DONE; any index other than 0 raises
            // UnknownFieldException.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> neighborhoods =
                        decodeSerializableElement(
                            descriptor,
                            0,
                            ListSerializer(String.serializer()),
                            neighborhoods,
                        )
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            CrmNeighborhoodsData(neighborhoods = neighborhoods)
        }

    override fun serialize(encoder: Encoder, value: CrmNeighborhoodsData) =
        encoder.encodeStructure(descriptor) {
            // shouldEncodeElementDefault is true when the format is set to encode defaults (for
            // Json, encodeDefaults = true). Otherwise a list equal to emptyList() is skipped, so
            // [] is omitted while ["a"] is written.
            if (shouldEncodeElementDefault(descriptor, 0) || value.neighborhoods != emptyList<String>()) {
                encodeSerializableElement(
                    descriptor,
                    0,
                    ListSerializer(String.serializer()),
                    value.neighborhoods,
                )
            }
        }
}
