/*
 * Converts MapNavigationDto, a coordinate pair plus four map link strings, to and from a
 * six-element structure. serialize always writes latitude and longitude, and writes each link only
 * when it is non-empty or the format asks for defaults. deserialize gathers elements in input
 * order, sets one bit of seen per element found, and builds the object through its mask-taking
 * constructor. PropertyLocationUpdateDataSerializer reuses this object for its nested
 * map_navigation element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
object MapNavigationDtoSerializer : GeneratedSerializer<MapNavigationDto> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.MapNavigationDto",
                this, 6).also {

            // Latitude and longitude are marked required; the four links are optional.
            it.addElement("latitude", false)


            it.addElement("longitude", false)


            it.addElement("google_url", true)


            it.addElement("neshan_url", true)


            it.addElement("waze_url", true)


            it.addElement("balad_url", true)


        }

    /**
     * Order matters: two double serializers for the coordinates come first, then four string
     * serializers for the links, matching indices 0 to 5.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            DoubleSerializer,
            DoubleSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer)

    override fun serialize(encoder: Encoder, `value`: MapNavigationDto) {
        val compositeOutput = encoder.beginStructure(descriptor)

        // Coordinates are written unconditionally, so 0.0 is sent as a value rather than dropped
        // as a default.
        compositeOutput.encodeDoubleElement(descriptor, 0, value.latitude)

        compositeOutput.encodeDoubleElement(descriptor, 1, value.longitude)

        // Optional URLs are written only when they differ from the empty default, unless the format wants defaults.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.googleUrl != "") {
            compositeOutput.encodeStringElement(descriptor, 2, value.googleUrl)
        }
        // The comparison is with the empty string only, so a link containing just spaces counts as
        // non-empty and is written.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || value.neshanUrl != "") {
            compositeOutput.encodeStringElement(descriptor, 3, value.neshanUrl)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 4) || value.wazeUrl != "") {
            compositeOutput.encodeStringElement(descriptor, 4, value.wazeUrl)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 5) || value.baladUrl != "") {
            compositeOutput.encodeStringElement(descriptor, 5, value.baladUrl)
        }


        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): MapNavigationDto {
        val compositeInput = decoder.beginStructure(descriptor)
        // Each bit marks a field that was present in the input.
        var seen = 0
        // Coordinates start at 0.0 and links at null. When an element is missing, its local keeps
        // this starting value and its bit stays clear, and the constructor receives it unchanged.
        var latitude = 0.0
        var longitude = 0.0
        var googleUrl: String? = null
        var neshanUrl: String? = null
        var wazeUrl: String? = null
        var baladUrl: String? = null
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
                    googleUrl = compositeInput.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    neshanUrl = compositeInput.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    wazeUrl = compositeInput.decodeStringElement(descriptor, 4)
                    seen = seen or 16
                }
                5 -> {
                    baladUrl = compositeInput.decodeStringElement(descriptor, 5)
                    // Example: input with latitude, longitude and one link at index 3 gives seen =
                    // 1 or 2 or 8 = 11. The other three links reach the constructor as null.
                    seen = seen or 32
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        // Here the argument order matches the element indices, with the mask first.
        return MapNavigationDto(seen, latitude, longitude, googleUrl, neshanUrl, wazeUrl, baladUrl)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

}
