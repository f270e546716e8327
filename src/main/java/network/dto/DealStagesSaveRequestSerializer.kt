/*
 * Converts DealStagesSaveRequest to and from a structured encoding with four optional, nullable
 * elements: definitions, stages, preset and reset. Element indices 0 to 3 match the order in
 * childSerializers and the descriptor, and serialize and deserialize both rely on that order.
 * serialize leaves out any element that is null unless the format encodes defaults. deserialize
 * records in a bit mask which elements were present. It passes that mask, with the values, to the
 * DealStagesSaveRequest constructor.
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
object DealStagesSaveRequestSerializer : GeneratedSerializer<DealStagesSaveRequest> {
	override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ir.ellezo.mobile.core.network.DealStagesSaveRequest") {
		val children = childSerializers()
		element("definitions", children[0].descriptor, isOptional = true)
		element("stages", children[1].descriptor, isOptional = true)
		element("preset", children[2].descriptor, isOptional = true)
		element("reset", children[3].descriptor, isOptional = true)
	}
	override fun childSerializers(): Array<KSerializer<*>> {
		val listSerializers = DealStagesSaveRequest.childSerializers
		// The two list serializers come from DealStagesSaveRequest and are cast to
		// KSerializer<Any> only so that nullable can wrap them. As a result, all four children
		// accept null.
		return arrayOf((listSerializers[0] as KSerializer<Any>).nullable, (listSerializers[1] as KSerializer<Any>).nullable, String.serializer().nullable, Boolean.serializer().nullable)
	}
	override fun serialize(encoder: Encoder, value: DealStagesSaveRequest){
		val descriptor = DealStagesSaveRequestSerializer.descriptor
		val output = encoder.beginStructure(descriptor)
		val encodeDefinitions = output.shouldEncodeElementDefault(descriptor, 0)
		val childSerializers = DealStagesSaveRequest.childSerializers
		val definitions = value.definitions
		// With defaults off, a request holding only reset = true writes just reset. With defaults
		// on, the null fields are written out as explicit nulls.
		if (encodeDefinitions || definitions != null) output.encodeNullableSerializableElement(descriptor, 0, childSerializers[0] as KSerializer<List<*>>, definitions)
		val encodeStages = output.shouldEncodeElementDefault(descriptor, 1)
		val stages = value.stages
		if (encodeStages || stages != null) output.encodeNullableSerializableElement(descriptor, 1, childSerializers[1] as KSerializer<List<*>>, stages)
		val encodePreset = output.shouldEncodeElementDefault(descriptor, 2)
		val preset = value.preset
		if (encodePreset || preset != null) output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), preset)
		val encodeReset = output.shouldEncodeElementDefault(descriptor, 3)
		val reset = value.reset
		if (encodeReset || reset != null) output.encodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), reset)
		output.endStructure(descriptor)
	}
	override fun deserialize(decoder: Decoder): DealStagesSaveRequest{
		val descriptor = DealStagesSaveRequestSerializer.descriptor
		// One bit per element that was present in the input.
		var bitMask0 = 0B0
		// All four stay null when their key is missing, matching what serialize skips on the way
		// out.
		var definitions: List<*>? = null
		var stages: List<*>? = null
		var preset: String? = null
		var reset: Boolean? = null
		val input = decoder.beginStructure(descriptor)
		val childSerializers = DealStagesSaveRequest.childSerializers
		var cont = true
		while(cont) {
			// -1 ends the loop, and any index not listed throws UnknownFieldException.
			val elementIndex = input.decodeElementIndex(descriptor)
			when (elementIndex){
				0 -> {
					// An explicit null in the input still sets the element's bit, so presence and
					// a non-null value are separate facts. For example, {"preset": null} yields
					// mask 0x4 with preset still null.
					definitions = input.decodeNullableSerializableElement(descriptor, 0, childSerializers[0] as KSerializer<List<*>>, definitions)
					bitMask0 = bitMask0 or 0x1
				}
				1 -> {
					stages = input.decodeNullableSerializableElement(descriptor, 1, childSerializers[1] as KSerializer<List<*>>, stages)
					bitMask0 = bitMask0 or 0x2
				}
				2 -> {
					preset = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), preset)
					bitMask0 = bitMask0 or 0x4
				}
				3 -> {
					reset = input.decodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), reset)
					bitMask0 = bitMask0 or 0x8
				}
				-1 -> {
					cont = false
				}
				else -> throw UnknownFieldException(elementIndex)
			}
		}
		input.endStructure(descriptor)
		return DealStagesSaveRequest(bitMask0, definitions, stages, preset, reset)
	}
	/**
	 * There are no type parameters, so the array is empty.
	 */
	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
