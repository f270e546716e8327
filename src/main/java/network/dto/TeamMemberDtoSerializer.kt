/*
 * Converts TeamMemberDto to and from an eight-element structure of two Longs, five Strings and a
 * Boolean. Element 0 is the only one declared non-optional, and serialize writes it
 * unconditionally. The other elements are skipped when they equal their default, unless the format
 * asks for defaults. deserialize collects whatever elements the decoder reports and sets one bit
 * per element in bitMask0. It then passes the mask with the values to the DTO's mask-taking
 * constructor.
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
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object TeamMemberDtoSerializer : GeneratedSerializer<TeamMemberDto> {

	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.TeamMemberDto",
			this, 8).apply {
		// The false flag marks id as required in the descriptor, unlike the other seven elements,
		// which are optional.
		addElement("id", false)
		addElement("user_id", true)
		addElement("name", true)
		addElement("phone", true)
		addElement("role", true)
		addElement("role_label", true)
		addElement("title", true)
		addElement("is_active", true)
	}

	override fun serialize(encoder: Encoder, value: TeamMemberDto) {
		val descriptor = descriptor
		val output = encoder.beginStructure(descriptor)
		// There is no default check here, so id is written even when it is 0.
		output.encodeLongElement(descriptor, 0, value.id)
		if (output.shouldEncodeElementDefault(descriptor, 1) || value.userId != 0L) {
			output.encodeLongElement(descriptor, 1, value.userId)
		}
		if (output.shouldEncodeElementDefault(descriptor, 2) || value.name != "") {
			output.encodeStringElement(descriptor, 2, value.name)
		}
		if (output.shouldEncodeElementDefault(descriptor, 3) || value.phone != "") {
			output.encodeStringElement(descriptor, 3, value.phone)
		}
		if (output.shouldEncodeElementDefault(descriptor, 4) || value.role != "") {
			output.encodeStringElement(descriptor, 4, value.role)
		}
		if (output.shouldEncodeElementDefault(descriptor, 5) || value.roleLabel != "") {
			output.encodeStringElement(descriptor, 5, value.roleLabel)
		}
		if (output.shouldEncodeElementDefault(descriptor, 6) || value.title != "") {
			output.encodeStringElement(descriptor, 6, value.title)
		}
		// The negated test treats true as the default: isActive is written only when it is false.
		// An active member's flag is therefore normally omitted, and an inactive one's is written.
		if (output.shouldEncodeElementDefault(descriptor, 7) || !value.isActive) {
			output.encodeBooleanElement(descriptor, 7, value.isActive)
		}
		output.endStructure(descriptor)
	}

	override fun deserialize(decoder: Decoder): TeamMemberDto {
		val descriptor = descriptor
		val input = decoder.beginStructure(descriptor)
		// bit n is set once element n has been read
		var bitMask0 = 0
		var id = 0L
		var userId = 0L
		var name: String? = null
		var phone: String? = null
		var role: String? = null
		var roleLabel: String? = null
		var title: String? = null
		// This false is only a placeholder. Bit 128 stays clear unless element 7 was actually
		// read, which is how an absent flag is told apart from a false one.
		var isActive = false
		var reading = true
		while (reading) {
			val index = input.decodeElementIndex(descriptor)
			when (index) {
				-1 -> {
					reading = false
				}
				0 -> {
					id = input.decodeLongElement(descriptor, 0)
					bitMask0 = bitMask0 or 1
				}
				1 -> {
					userId = input.decodeLongElement(descriptor, 1)
					bitMask0 = bitMask0 or 2
				}
				2 -> {
					name = input.decodeStringElement(descriptor, 2)
					bitMask0 = bitMask0 or 4
				}
				3 -> {
					phone = input.decodeStringElement(descriptor, 3)
					bitMask0 = bitMask0 or 8
				}
				4 -> {
					role = input.decodeStringElement(descriptor, 4)
					bitMask0 = bitMask0 or 16
				}
				5 -> {
					roleLabel = input.decodeStringElement(descriptor, 5)
					bitMask0 = bitMask0 or 32
				}
				6 -> {
					title = input.decodeStringElement(descriptor, 6)
					bitMask0 = bitMask0 or 64
				}
				7 -> {
					isActive = input.decodeBooleanElement(descriptor, 7)
					bitMask0 = bitMask0 or 128
				}
				else -> throw UnknownFieldException(index)
			}
		}
		input.endStructure(descriptor)
		// Example: input with only id and name gives bitMask0 = 1 or 4 = 5.
		return TeamMemberDto(bitMask0, id, userId, name, phone, role, roleLabel, title, isActive)
	}

	/**
	 * The order matches the descriptor: id and user_id as Longs, then five Strings, then the
	 * Boolean is_active.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(LongSerializer, LongSerializer, StringSerializer,
			StringSerializer, StringSerializer, StringSerializer, StringSerializer, BooleanSerializer)

	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray<KSerializer<*>>()
}
