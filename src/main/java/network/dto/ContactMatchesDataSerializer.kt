/*
 * Converts ContactMatchesData to and from an eight-element structure that mixes Booleans, a
 * nullable String, three lists and an Int. The list elements use serializers taken from slots 4 to
 * 6 of the DTO companion's serializers array, and serialize, deserialize and childSerializers all
 * use those same slots. serialize leaves out any element equal to its default (false, null, an
 * empty list or 0) unless the format requests defaults. deserialize loops over whatever indices
 * the decoder reports, marks each one in bitMask0 and passes the mask to the DTO constructor along
 * with the values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ContactMatchesDataSerializer : GeneratedSerializer<ContactMatchesData> {

	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ContactMatchesData",
			this, 8).apply {
		addElement("eligible", true)
		addElement("message", true)
		addElement("is_builder", true)
		addElement("divar_locked", true)
		addElement("match_groups", true)
		addElement("crm_matches", true)
		addElement("divar_matches", true)
		addElement("total_count", true)
	}

	override fun serialize(encoder: Encoder, value: ContactMatchesData) {
		val descriptor = descriptor
		val output = encoder.beginStructure(descriptor)
		val companion = ContactMatchesData
		if (output.shouldEncodeElementDefault(descriptor, 0) || value.eligible) {
			output.encodeBooleanElement(descriptor, 0, value.eligible)
		}
		if (output.shouldEncodeElementDefault(descriptor, 1) || value.message != null) {
			output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.message)
		}
		if (output.shouldEncodeElementDefault(descriptor, 2) || value.isBuilder) {
			output.encodeBooleanElement(descriptor, 2, value.isBuilder)
		}
		if (output.shouldEncodeElementDefault(descriptor, 3) || value.divarLocked) {
			output.encodeBooleanElement(descriptor, 3, value.divarLocked)
		}
		// List equality is structural, so any empty list counts as the default and is skipped, not
		// only the emptyList() instance.
		if (output.shouldEncodeElementDefault(descriptor, 4) || value.matchGroups != emptyList<ContactMatchGroupDto>()) {
			// The cast to KSerializer<Any?> lets one encode call take the list whatever its
			// element type. The slot must hold a serializer that matches this element's list type.
			output.encodeSerializableElement(descriptor, 4, companion.serializers[4] as KSerializer<Any?>, value.matchGroups)
		}
		if (output.shouldEncodeElementDefault(descriptor, 5) || value.crmMatches != emptyList<PropertyMatchDto>()) {
			output.encodeSerializableElement(descriptor, 5, companion.serializers[5] as KSerializer<Any?>, value.crmMatches)
		}
		if (output.shouldEncodeElementDefault(descriptor, 6) || value.divarMatches != emptyList<PropertyMatchDto>()) {
			output.encodeSerializableElement(descriptor, 6, companion.serializers[6] as KSerializer<Any?>, value.divarMatches)
		}
		if (output.shouldEncodeElementDefault(descriptor, 7) || value.totalCount != 0) {
			output.encodeIntElement(descriptor, 7, value.totalCount)
		}
		output.endStructure(descriptor)
	}

	override fun deserialize(decoder: Decoder): ContactMatchesData {
		val descriptor = descriptor
		val input = decoder.beginStructure(descriptor)
		val companion = ContactMatchesData
		val serializers = companion.serializers
		var message: String? = null
		var matchGroups: Any? = null
		var crmMatches: Any? = null
		var divarMatches: Any? = null
		// bit n is set once element n has been read
		var bitMask0 = 0
		var eligible = false
		var isBuilder = false
		var divarLocked = false
		var totalCount = 0
		var reading = true
		while (reading) {
			val index = input.decodeElementIndex(descriptor)
			when (index) {
				-1 -> {
					reading = false
				}
				
				0 -> {
					eligible = input.decodeBooleanElement(descriptor, 0)
					bitMask0 = bitMask0 or 1
				}
				
				1 -> {
					// The current value is passed in as the previous value, which the decoder may
					// use if the element appears more than once. A JSON null here leaves message
					// null but still sets its mask bit.
					message = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, message)
					bitMask0 = bitMask0 or 2
				}
				
				2 -> {
					isBuilder = input.decodeBooleanElement(descriptor, 2)
					bitMask0 = bitMask0 or 4
				}
				
				3 -> {
					divarLocked = input.decodeBooleanElement(descriptor, 3)
					bitMask0 = bitMask0 or 8
				}
				
				4 -> {
					// Lists are held as Any? and cast to their list types only when the DTO is
					// built. A list that was never read therefore reaches the constructor as null
					// with bit 16 clear.
					matchGroups = input.decodeSerializableElement(descriptor, 4, serializers[4] as KSerializer<Any?>, matchGroups)
					bitMask0 = bitMask0 or 16
				}
				
				5 -> {
					crmMatches = input.decodeSerializableElement(descriptor, 5, serializers[5] as KSerializer<Any?>, crmMatches)
					bitMask0 = bitMask0 or 32
				}
				
				6 -> {
					divarMatches = input.decodeSerializableElement(descriptor, 6, serializers[6] as KSerializer<Any?>, divarMatches)
					bitMask0 = bitMask0 or 64
				}
				
				7 -> {
					totalCount = input.decodeIntElement(descriptor, 7)
					bitMask0 = bitMask0 or 128
				}
				
				else -> throw UnknownFieldException(index)
			}
		}
		input.endStructure(descriptor)
		// Example: input with only eligible and total_count gives bitMask0 = 1 or 128 = 129.
		return ContactMatchesData(bitMask0, eligible, message, isBuilder, divarLocked, matchGroups as List<ContactMatchGroupDto>?,
				crmMatches as List<PropertyMatchDto>?, divarMatches as List<PropertyMatchDto>?, totalCount)
	}

	/**
	 * Element 1 is wrapped in nullable to match the nullable encode and decode calls. The list
	 * entries come from the same companion slots, which keeps this array aligned with the
	 * descriptor order.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		val companion = ContactMatchesData
		return arrayOf<KSerializer<*>>(BooleanSerializer,
				StringSerializer.nullable, BooleanSerializer, BooleanSerializer,
				companion.serializers[4], companion.serializers[5], companion.serializers[6], IntSerializer)
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray<KSerializer<*>>()
}
