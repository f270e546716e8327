/*
 * Converts PropertyNearbyPoisRequest to and from a one-element structure holding a Boolean refresh
 * flag. serialize writes refresh only when it is true or the format requests defaults, so a false
 * flag is normally omitted. deserialize reads until the decoder signals the end and sets bit 1 of
 * the mask when refresh arrives. It then passes the mask and value to the DTO constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object PropertyNearbyPoisRequestSerializer : GeneratedSerializer<PropertyNearbyPoisRequest> {
	
	final override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.PropertyNearbyPoisRequest",
			this, 1).apply {
		addElement("refresh", true)
	}
	
	override fun serialize(encoder: Encoder, value: PropertyNearbyPoisRequest) {
		val descriptor = descriptor
		val output = encoder.beginStructure(descriptor)
		val needDefaults = output.shouldEncodeElementDefault(descriptor, 0)
		if (needDefaults || value.refresh) output.encodeBooleanElement(descriptor, 0,
				value.refresh)
		output.endStructure(descriptor)
	}
	
	override fun deserialize(decoder: Decoder): PropertyNearbyPoisRequest {
		val descriptor = descriptor
		val input = decoder.beginStructure(descriptor)
		var index: Int
		// bit n is set once element n has been read
		var bitMask0 = 0
		var refresh: Boolean = false
		// The do/while(true) loop runs until the -1 branch breaks out, and any index other than 0
		// throws UnknownFieldException. The mask is therefore 0 when refresh is absent and 1 when
		// it is present.
		do {
			index = input.decodeElementIndex(descriptor)
			when (index) {
				-1 -> {
					break
				}
				
				0 -> {
					refresh = input.decodeBooleanElement(descriptor, 0)
					bitMask0 = bitMask0 or 1
				}
				
				else -> throw UnknownFieldException(index)
			}
		} while (true)
		input.endStructure(descriptor)
		return PropertyNearbyPoisRequest(bitMask0, refresh)
	}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(BooleanSerializer)

	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray<KSerializer<*>>()
}
