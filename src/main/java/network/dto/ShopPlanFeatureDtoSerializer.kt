/*
 * Converts ShopPlanFeatureDto to and from a required text string and an optional icon string.
 * Serializing always writes text and writes icon only when it differs from its default or the
 * format asks for defaults. Deserializing collects the elements it finds into locals, marks each
 * one in seen0, and passes the mask to ShopPlanFeatureDto's presence-mask constructor, which
 * decides how absent elements are handled.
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ShopPlanFeatureDtoSerializer: GeneratedSerializer<ShopPlanFeatureDto> {
    override val descriptor: SerialDescriptor
  
    init { 
        val builder = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ShopPlanFeatureDto", ShopPlanFeatureDtoSerializer, 2)
        // text is added with the optional flag set to false, which marks it as required in the
        // descriptor, while icon is optional.
        builder.addElement("text", false)
        builder.addElement("icon", true)
        descriptor = builder
    }
    override fun serialize(encoder: Encoder, value: ShopPlanFeatureDto) {
        val output = encoder.beginStructure(descriptor)
        // text is encoded with no default check, so it always appears in the output.
        output.encodeStringElement(descriptor, 0, value.text)
        // "fa-check" is the default icon and is only written when defaults are encoded
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.icon != "fa-check") {
            output.encodeStringElement(descriptor, 1, value.icon)
        }
        output.endStructure(descriptor)
    }
  
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
  
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer())
    }
    override fun deserialize(decoder: Decoder): ShopPlanFeatureDto {
        val input = decoder.beginStructure(descriptor)
        var set0 = true
        // Both locals start as null. If text never appears, null reaches the constructor with bit
        // 0 of seen0 clear, and the constructor must deal with that case.
        var local0: String? = null
        // bit flags of the elements read from the input
        var seen0 = 0
        var local1: String? = null
        while (set0) {
            // A return value of -1 ends the loop, and an index outside 0 and 1 throws
            // UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> set0 = false
                0 -> {
                    local0 = input.decodeStringElement(descriptor, 0)
                    seen0 = seen0 or 1
                }
                1 -> {
                    local1 = input.decodeStringElement(descriptor, 1)
                    seen0 = seen0 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // seen0 is 3 when both keys were read and 2 when only icon was, which tells the
        // constructor that text was missing.
        return ShopPlanFeatureDto(seen0, local0, local1)
    }
  
}
