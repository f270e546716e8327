/*
 * Converts AgencyActivityDto to and from a structured format such as JSON under snake_case keys.
 * serialize writes the elements in index order, and deserialize accepts them in any order. One
 * element index links the descriptor entry, the childSerializers slot, the encode call and the
 * decode branch, so a field that is added or reordered must change in all four.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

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

@OptIn(InternalSerializationApi::class)
object AgencyActivityDtoSerializer : GeneratedSerializer<AgencyActivityDto> {

	/**
	 * The second addElement argument marks an element optional, so only "id" is required; each
	 * name is the wire key, e.g. eventType travels as "event_type".
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.AgencyActivityDto", this, 5).apply {
		addElement("id", false)
		addElement("event_type", true)
		addElement("title", true)
		addElement("created_at", true)
		addElement("actor_name", true)
	}

	override fun serialize(encoder: Encoder, value: AgencyActivityDto) {
		val output = encoder.beginStructure(descriptor = this.descriptor)
		output.encodeLongElement(descriptor = this.descriptor, index = 0, value = value.id)
		// A string equal to its default "" is skipped unless the format forces defaults, so under
		// Json's default settings an empty eventType writes no "event_type" key, while "login" is
		// written.
		if (output.shouldEncodeElementDefault(descriptor = this.descriptor, index = 1) || value.eventType != "") {
			output.encodeStringElement(descriptor = this.descriptor, index = 1, value = value.eventType)
		}
		if (output.shouldEncodeElementDefault(descriptor = this.descriptor, index = 2) || value.title != "") {
			output.encodeStringElement(descriptor = this.descriptor, index = 2, value = value.title)
		}
		if (output.shouldEncodeElementDefault(descriptor = this.descriptor, index = 3) || value.createdAt != "") {
			output.encodeStringElement(descriptor = this.descriptor, index = 3, value = value.createdAt)
		}
		if (output.shouldEncodeElementDefault(descriptor = this.descriptor, index = 4) || value.actorName != "") {
			output.encodeStringElement(descriptor = this.descriptor, index = 4, value = value.actorName)
		}
		output.endStructure(descriptor = this.descriptor)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		// Slot i holds the serializer for element i; requireNoNulls gives the array a non-null
		// type and would throw if a slot were left unset.
		return arrayOfNulls<KSerializer<*>>(size = 5).also {
			it[0] = Long.serializer()
			it[1] = String.serializer()
			it[2] = String.serializer()
			it[3] = String.serializer()
			it[4] = String.serializer()
		}.requireNoNulls()
	}

	override fun deserialize(decoder: Decoder): AgencyActivityDto {
		// seen is a bitmask in which bit i (1 shl i) records that element i was read; reading only
		// "id" and "title" leaves seen = 0x1 or 0x4 = 0x5.
		var seen = 0
		var id: Long = 0
		var eventType: String = ""
		var title: String = ""
		var createdAt: String = ""
		var actorName: String = ""
		val input = decoder.beginStructure(descriptor = this.descriptor)
		var exit = false
		while (!exit) {
			// decodeElementIndex yields indices in input order and -1 when the object ends; a
			// repeated key overwrites the earlier value, and an index outside 0..4 raises
			// UnknownFieldException.
			@Suppress("VariableWithRedundantInitializer") when (val decodeElementIndex = input.decodeElementIndex(descriptor = this.descriptor)) {
				-1     -> exit = true
				0      -> {
					id = input.decodeLongElement(descriptor = this.descriptor, index = 0)
					seen = seen or 0x1
				}
				1      -> {
					eventType = input.decodeStringElement(descriptor = this.descriptor, index = 1)
					seen = seen or 0x2
				}
				2      -> {
					title = input.decodeStringElement(descriptor = this.descriptor, index = 2)
					seen = seen or 0x4
				}
				3      -> {
					createdAt = input.decodeStringElement(descriptor = this.descriptor, index = 3)
					seen = seen or 0x8
				}
				4      -> {
					actorName = input.decodeStringElement(descriptor = this.descriptor, index = 4)
					seen = seen or 0x10
				}
				else   -> throw UnknownFieldException(decodeElementIndex)
			}
		}
		input.endStructure(descriptor = this.descriptor)
		// "id" is the only required element
		if (seen and 0x1 != 0x1) {
			// Absent optional elements keep the initial values above, but id has no fallback, so
			// this builds a missing-field error from the seen mask and the descriptor.
			throwMissingFieldException(seen, 0x1, this.descriptor)
		}
		return AgencyActivityDto(id = id, eventType = eventType, title = title, createdAt = createdAt, actorName = actorName)
	}
}
