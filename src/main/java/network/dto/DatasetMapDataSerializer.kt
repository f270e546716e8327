/*
 * Converts DatasetMapData to and from a seven-element structure. The descriptor fixes element
 * names and indices 0 to 6. The same indices key the childSerializers array, the decode branches
 * and the encode calls, so all four must stay in step. Decoding gathers values into locals that
 * start at the defaults, then calls the primary constructor. Encoding skips any element still at
 * its default unless the format asks for defaults.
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
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object DatasetMapDataSerializer : GeneratedSerializer<DatasetMapData> {
    /**
     * Every element is optional, so an input with none of these keys still decodes: dataset and
     * config are null, markers is an empty list and all counts are zero.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ir.ellezo.mobile.core.network.DatasetMapData") {
            element("dataset", DatasetDtoSerializer.descriptor.nullable, isOptional = true)
            // Markers reuse the list serializer at position 1 of DatasetMapData.childSerializers,
            // so the descriptor and childSerializers() describe the same list type.
            element("markers", DatasetMapData.childSerializers[1].descriptor, isOptional = true)
            element("geo_count", Int.serializer().descriptor, isOptional = true)
            element("markers_shown", Int.serializer().descriptor, isOptional = true)
            element("consultant_count", Int.serializer().descriptor, isOptional = true)
            element("personal_count", Int.serializer().descriptor, isOptional = true)
            element("config", DatasetMapConfigDtoSerializer.descriptor.nullable, isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = DatasetMapData.childSerializers
        return arrayOf(
            DatasetDtoSerializer.nullable,
            childSerializers[1],
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
            DatasetMapConfigDtoSerializer.nullable
        )
    }

    /**
     * Reads element indices until the decoder returns -1, so key order in the input does not
     * matter: each index goes to its own branch.
     */
    override fun deserialize(decoder: Decoder): DatasetMapData {
        val decoder = decoder.beginStructure(descriptor)
        val childSerializers = DatasetMapData.childSerializers
        var dataset: DatasetDto? = null
        var markers: List<DatasetMapMarkerDto> = emptyList()
        var geoCount: Int = 0
        var markersShown: Int = 0
        var consultantCount: Int = 0
        var personalCount: Int = 0
        var config: DatasetMapConfigDto? = null
        var seenMask0 = 0

        loop@ while (true) {
            // Any index other than -1 or 0 to 6 ends decoding with UnknownFieldException.
            when (val index = decoder.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    dataset = decoder.decodeNullableSerializableElement(
                        descriptor, 0, DatasetDtoSerializer,
                        dataset
                    )
                    seenMask0 = seenMask0 or 0x1
                }

                1 -> {
                    // The unchecked cast holds because childSerializers[1] is the same serializer
                    // whose descriptor the markers element declares.
                    markers = decoder.decodeSerializableElement(descriptor, 1, childSerializers[1], markers) as List<DatasetMapMarkerDto>
                    seenMask0 = seenMask0 or 0x2
                }

                2 -> {
                    // A repeated geo_count key overwrites the earlier value, since each branch
                    // just reassigns its local.
                    geoCount = decoder.decodeIntElement(descriptor, 2)
                    seenMask0 = seenMask0 or 0x4
                }

                3 -> {
                    markersShown = decoder.decodeIntElement(descriptor, 3)
                    seenMask0 = seenMask0 or 0x8
                }

                4 -> {
                    consultantCount = decoder.decodeIntElement(descriptor, 4)
                    seenMask0 = seenMask0 or 0x10
                }

                5 -> {
                    personalCount = decoder.decodeIntElement(descriptor, 5)
                    seenMask0 = seenMask0 or 0x20
                }

                6 -> {
                    config = decoder.decodeNullableSerializableElement(
                        descriptor, 6, DatasetMapConfigDtoSerializer,
                        config
                    )
                    seenMask0 = seenMask0 or 0x40
                }

                else -> throw UnknownFieldException(index)
            }
        }

        decoder.endStructure(descriptor)
        // Elements never read keep their starting values, which equal the defaults the encoder
        // compares against, so omitted and default fields decode to the same object.
        return DatasetMapData(dataset, markers, geoCount, markersShown, consultantCount, personalCount, config)
    }

    override fun serialize(encoder: Encoder, value: DatasetMapData) {
        val composite = encoder.beginStructure(descriptor)
        DatasetMapData.Companion
        // shouldEncodeElementDefault lets a format set to encode defaults write the element
        // anyway. Otherwise a null dataset is left out entirely rather than written as null.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.dataset != null) {
            composite.encodeNullableSerializableElement(
                descriptor, 0, DatasetDtoSerializer,
                value.dataset
            )
        }
        // Compares by list equality, so any non-empty markers list is written and an empty one is
        // skipped.
        if (composite.shouldEncodeElementDefault(
                descriptor,
                1
            ) || value.markers != emptyList<DatasetMapMarkerDto>()
        ) {
            composite.encodeSerializableElement(descriptor, 1, DatasetMapData.childSerializers[1], value.markers)
        }
        // Example: with defaults off, geoCount 0 writes no geo_count key; decoding that output
        // leaves the local at 0 and gives back 0.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.geoCount != 0) {
            composite.encodeIntElement(descriptor, 2, value.geoCount)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.markersShown != 0) {
            composite.encodeIntElement(descriptor, 3, value.markersShown)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.consultantCount != 0) {
            composite.encodeIntElement(descriptor, 4, value.consultantCount)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.personalCount != 0) {
            composite.encodeIntElement(descriptor, 5, value.personalCount)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.config != null) {
            composite.encodeNullableSerializableElement(
                descriptor, 6, DatasetMapConfigDtoSerializer,
                value.config
            )
        }
        composite.endStructure(descriptor)
    }

    /**
     * DatasetMapData has no type parameters, so there are no type-argument serializers to return.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
