/*
 * Converts FilingListingsMapData (map markers with counts, a truncation flag and an optional map
 * config) to and from kotlinx.serialization formats. The descriptor's five element indices tie
 * together childSerializers, deserialize and serialize. The marker list serializer is shared from
 * FilingListingsMapData.childSerializers[0], while config uses DatasetMapConfigDtoSerializer.
 * Decoding gathers keys in input order into locals and builds the object once at the end. Encoding
 * writes only non-default elements unless the format asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
// PluginGeneratedSerialDescriptor, the primitive serializers and UnknownFieldException are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Serializer for FilingListingsMapData; every element is optional.
object FilingListingsMapDataSerializer : GeneratedSerializer<FilingListingsMapData> {
    /**
     * Five optional elements whose order fixes the indices 0..4 used below; any of them may be
     * absent from input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.FilingListingsMapData",
        this, 5).apply {
            addElement(name = "markers", isOptional = true)
            addElement(name = "geo_count", isOptional = true)
            addElement(name = "markers_shown", isOptional = true)
            addElement(name = "markers_truncated", isOptional = true)
            addElement(name = "config", isOptional = true)
        }

    /**
     * Position 4 wraps DatasetMapConfigDtoSerializer in nullable because config may be null. Every
     * position must line up with the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            FilingListingsMapData.childSerializers[0],
            IntSerializer,
            IntSerializer,
            BooleanSerializer,
            DatasetMapConfigDtoSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): FilingListingsMapData {
        val composite = decoder.beginStructure(descriptor)
        // Starting values are what an absent key leaves behind: null markers become an empty list
        // at construction, the counts stay 0 and the flag stays false.
        var markers: List<DatasetMapMarkerDto>? = null
        var geoCount: Int = 0
        var markersShown: Int = 0
        var markersTruncated: Boolean = false
        var config: DatasetMapConfigDto? = null
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> markers = composite.decodeSerializableElement(descriptor, 0, FilingListingsMapData.childSerializers[0], markers) as List<DatasetMapMarkerDto>?
                1 -> geoCount = composite.decodeIntElement(descriptor, 1)
                2 -> markersShown = composite.decodeIntElement(descriptor, 2)
                3 -> markersTruncated = composite.decodeBooleanElement(descriptor, 3)
                // An explicit null in the input and a missing config key both leave config null.
                4 -> config = composite.decodeNullableSerializableElement(descriptor, 4, DatasetMapConfigDtoSerializer, config)
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Arguments are positional, so their order must match the FilingListingsMapData
        // constructor.
        return FilingListingsMapData(markers ?: emptyList(), geoCount, markersShown, markersTruncated,
            config)
    }

    override fun serialize(encoder: Encoder, value: FilingListingsMapData) {
        val composite = encoder.beginStructure(descriptor)
        // Markers are written when the format wants defaults or the list is non-empty. For
        // example, 3 markers with geoCount 0 write markers but skip geo_count under a format that
        // omits defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.markers != emptyList<DatasetMapMarkerDto>())
            composite.encodeSerializableElement(descriptor, 0, FilingListingsMapData.childSerializers[0] as KSerializer<List<DatasetMapMarkerDto>>, value.markers)
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.geoCount != 0)
            composite.encodeIntElement(descriptor, 1, value.geoCount)
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.markersShown != 0)
            composite.encodeIntElement(descriptor, 2, value.markersShown)
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.markersTruncated != false)
            composite.encodeBooleanElement(descriptor, 3, value.markersTruncated)
        // Config is omitted when null unless defaults are requested, in which case an explicit
        // null is written through the nullable path.
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.config != null)
            composite.encodeNullableSerializableElement(descriptor, 4, DatasetMapConfigDtoSerializer, value.config)
        composite.endStructure(descriptor)
    }
}
