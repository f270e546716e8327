/*
 * Converts CrmPropertyMapData to and from a structured encoding with five optional elements:
 * markers, geo_count, markers_shown, markers_truncated and config. The descriptor is built from
 * childSerializers, so element indices 0 to 4 in serialize and deserialize must stay in that same
 * order. serialize skips each element that still holds its default unless the format asks for
 * defaults. deserialize reads elements in any order and records which ones arrived in a bit mask.
 * It then hands that mask, with the values, to the CrmPropertyMapData constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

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

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object CrmPropertyMapDataSerializer : GeneratedSerializer<CrmPropertyMapData> {
	override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ir.ellezo.mobile.core.network.CrmPropertyMapData") {
		val children = childSerializers()
		element("markers", children[0].descriptor, isOptional = true)
		element("geo_count", children[1].descriptor, isOptional = true)
		element("markers_shown", children[2].descriptor, isOptional = true)
		element("markers_truncated", children[3].descriptor, isOptional = true)
		element("config", children[4].descriptor, isOptional = true)
	}
	/**
	 * Index 0 reuses the list serializer kept on CrmPropertyMapData. Config is wrapped in nullable
	 * so the descriptor marks that element as accepting null.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CrmPropertyMapData.childSerializers[0] as KSerializer<*>, Int.serializer(), Int.serializer(), Boolean.serializer(), DatasetMapConfigDtoSerializer.nullable)
	override fun serialize(encoder: Encoder, value: CrmPropertyMapData){
		val descriptor = CrmPropertyMapDataSerializer.descriptor
		val output = encoder.beginStructure(descriptor)
		// An element is written when the format asks for defaults or when its value differs from
		// the default checked here. For example, geoCount 0 with defaults off leaves geo_count out
		// of the output, and markersTruncated appears only when true.
		val encodeMarkers = output.shouldEncodeElementDefault(descriptor, 0)
		val markers = value.markers
		if (encodeMarkers || markers != emptyList<Any>()) output.encodeSerializableElement(descriptor, 0, CrmPropertyMapData.childSerializers[0] as KSerializer<List<*>>, markers)
		val encodeGeoCount = output.shouldEncodeElementDefault(descriptor, 1)
		val geoCount = value.geoCount
		if (encodeGeoCount || geoCount != 0) output.encodeIntElement(descriptor, 1, geoCount)
		val encodeMarkersShown = output.shouldEncodeElementDefault(descriptor, 2)
		val markersShown = value.markersShown
		if (encodeMarkersShown || markersShown != 0) output.encodeIntElement(descriptor, 2, markersShown)
		val encodeMarkersTruncated = output.shouldEncodeElementDefault(descriptor, 3)
		val markersTruncated = value.markersTruncated
		if (encodeMarkersTruncated || markersTruncated) output.encodeBooleanElement(descriptor, 3, markersTruncated)
		val encodeConfig = output.shouldEncodeElementDefault(descriptor, 4)
		val config = value.config
		if (encodeConfig || config != null) output.encodeNullableSerializableElement(descriptor, 4, DatasetMapConfigDtoSerializer, config)
		output.endStructure(descriptor)
	}
	override fun deserialize(decoder: Decoder): CrmPropertyMapData{
		val descriptor = CrmPropertyMapDataSerializer.descriptor
		// One bit per element that was present in the input.
		var bitMask0 = 0B0
		// Stays null if markers never appears in the input, and bit 0 then stays clear for the
		// constructor.
		var markers: List<*>? = null
		var geoCount = 0
		var markersShown = 0
		var markersTruncated = false
		var config: DatasetMapConfigDto? = null
		val input = decoder.beginStructure(descriptor)
		val childSerializers = CrmPropertyMapData.childSerializers
		var cont = true
		while(cont) {
			// Elements may arrive in any order; -1 ends the structure, and any index outside 0 to
			// 4 throws UnknownFieldException.
			val elementIndex = input.decodeElementIndex(descriptor)
			when (elementIndex){
				0 -> {
					markers = input.decodeSerializableElement(descriptor, 0, childSerializers[0] as KSerializer<List<*>>, markers)
					bitMask0 = bitMask0 or 0x1
				}
				1 -> {
					geoCount = input.decodeIntElement(descriptor, 1)
					bitMask0 = bitMask0 or 0x2
				}
				2 -> {
					markersShown = input.decodeIntElement(descriptor, 2)
					bitMask0 = bitMask0 or 0x4
				}
				3 -> {
					markersTruncated = input.decodeBooleanElement(descriptor, 3)
					bitMask0 = bitMask0 or 0x8
				}
				4 -> {
					config = input.decodeNullableSerializableElement(descriptor, 4, DatasetMapConfigDtoSerializer, config)
					bitMask0 = bitMask0 or 0x10
				}
				-1 -> {
					cont = false
				}
				else -> throw UnknownFieldException(elementIndex)
			}
		}
		input.endStructure(descriptor)
		// Example: input holding only geo_count and config gives a mask of 0x2 or 0x10 = 0x12, so
		// markers, markers_shown and markers_truncated reach the constructor with their bits
		// clear.
		return CrmPropertyMapData(bitMask0, markers, geoCount, markersShown, markersTruncated, config)
	}
	/**
	 * The serialized type takes no type arguments here, so there are no parameter serializers to
	 * report.
	 */
	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
