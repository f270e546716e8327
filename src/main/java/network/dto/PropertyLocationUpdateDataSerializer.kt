/*
 * Converts PropertyLocationUpdateData, a required coordinate pair plus an optional map navigation
 * block and an optional property, to and from a four-element structure. The nested objects are
 * handed to MapNavigationDtoSerializer and PropertyDtoSerializer, wrapped as nullable, so each may
 * be null or absent. serialize always writes the coordinates, and writes the nested parts only
 * when they are non-null or the format asks for defaults. deserialize fills locals and a presence
 * mask for the class's mask-taking constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
object PropertyLocationUpdateDataSerializer : GeneratedSerializer<PropertyLocationUpdateData> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.PropertyLocationUpdateData",
                this, 4).also {

            // Only the coordinates are marked required; map_navigation and property are optional.
            it.addElement("latitude", false)


            it.addElement("longitude", false)


            it.addElement("map_navigation", true)


            it.addElement("property", true)


        }

    /**
     * The .nullable wrappers let elements 2 and 3 carry an explicit null. The same serializers are
     * passed unwrapped to the nullable element calls below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            DoubleSerializer,
            DoubleSerializer,
            MapNavigationDtoSerializer.nullable,
            PropertyDtoSerializer.nullable)

    override fun serialize(encoder: Encoder, `value`: PropertyLocationUpdateData) {
        val compositeOutput = encoder.beginStructure(descriptor)

        compositeOutput.encodeDoubleElement(descriptor, 0, value.latitude)

        compositeOutput.encodeDoubleElement(descriptor, 1, value.longitude)

        // Example: a value with coordinates and a null property, under a format that skips
        // defaults, writes only latitude, longitude and map_navigation.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.mapNavigation != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 2, MapNavigationDtoSerializer, value.mapNavigation)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || value.property != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 3, PropertyDtoSerializer, value.property)
        }


        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PropertyLocationUpdateData {
        val compositeInput = decoder.beginStructure(descriptor)
        // Each bit marks a field that was present in the input.
        var seen = 0
        // Nested parts start at null. An explicit null in the input sets the bit but leaves the
        // value null, while a missing element leaves the bit clear.
        var mapNavigation: MapNavigationDto? = null
        var property: PropertyDto? = null
        var latitude = 0.0
        var longitude = 0.0
        var decoding = true
        while (decoding) {
            val index = compositeInput.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    latitude = compositeInput.decodeDoubleElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    longitude = compositeInput.decodeDoubleElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    mapNavigation = compositeInput.decodeNullableSerializableElement(descriptor, 2, MapNavigationDtoSerializer, mapNavigation)
                    seen = seen or 4
                }
                3 -> {
                    property = compositeInput.decodeNullableSerializableElement(descriptor, 3, PropertyDtoSerializer, property)
                    // Bits 1, 2, 4 and 8 follow element indices 0 to 3, so both coordinates plus
                    // property give seen = 11.
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        return PropertyLocationUpdateData(seen, latitude, longitude, mapNavigation, property)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

}
