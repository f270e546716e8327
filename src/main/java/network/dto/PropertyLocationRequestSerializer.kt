/*
 * Encodes and decodes PropertyLocationRequest as two required doubles, latitude and longitude.
 * serialize writes both coordinates unconditionally. deserialize reads them in any order, marks
 * each one in a presence mask, and throws before construction unless both appeared.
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
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object PropertyLocationRequestSerializer : GeneratedSerializer<PropertyLocationRequest> {
    /**
     * Both elements are added as required, and the element count 2 must match the number of
     * addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.PropertyLocationRequest", PropertyLocationRequestSerializer, 2).apply {
        addElement("latitude", false)
        addElement("longitude", false)
    }

    override fun serialize(encoder: Encoder, value: PropertyLocationRequest) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeDoubleElement(descriptor, 0, value.latitude)
        composite.encodeDoubleElement(descriptor, 1, value.longitude)
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Double.serializer(),
        Double.serializer(),
    )

    override fun deserialize(decoder: Decoder): PropertyLocationRequest {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        // These 0.0 starting values are never returned for absent input, because the mask check
        // throws first. Presence is tracked by the mask rather than by the value, so a genuine
        // coordinate of 0.0 is still accepted.
        var latitude = 0.0
        var longitude = 0.0
        var seen = 0
        var reading = true
        while (reading) {
            when (val i = composite.decodeElementIndex(descriptor)) {
                -1 -> reading = false

                0 -> {
                    latitude = composite.decodeDoubleElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    longitude = composite.decodeDoubleElement(descriptor, 1)
                    // Bit 2 marks longitude and bit 1 marks latitude. A duplicate key just
                    // overwrites the value and sets the same bit again.
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(i)
            }
        }
        composite.endStructure(descriptor)
        // Both coordinates are required
        if ((seen and 3) != 3) {
            // With only latitude present, seen is 1, which fails the check against 3. The
            // exception carries the descriptor so that the missing longitude can be reported.
            throwMissingFieldException(seen, 3, descriptor)
        }
        return PropertyLocationRequest(latitude, longitude)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
