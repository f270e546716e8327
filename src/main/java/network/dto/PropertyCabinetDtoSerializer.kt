/*
 * Converts PropertyCabinetDto to and from a structured format such as JSON under snake_case keys,
 * covering nine elements of type Long, String, Int and Boolean. serialize writes "id"
 * unconditionally and writes each other element only when it differs from its default or the
 * format forces defaults. deserialize fills locals preset to those same defaults, in whatever
 * order the input supplies them. Each element index must match across the descriptor,
 * childSerializers, the encode checks and the decode branches.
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
object PropertyCabinetDtoSerializer : GeneratedSerializer<PropertyCabinetDto> {

	/**
	 * Only "id" is added as non-optional; the names are the wire keys, so sortOrder, isPinned,
	 * folderCount and propertyCount appear as "sort_order", "is_pinned", "folder_count" and
	 * "property_count".
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.PropertyCabinetDto", this, 9).apply {
		addElement("id", false)
		addElement("name", true)
		addElement("description", true)
		addElement("color", true)
		addElement("icon", true)
		addElement("sort_order", true)
		addElement("is_pinned", true)
		addElement("folder_count", true)
		addElement("property_count", true)
	}

	override fun serialize(encoder: Encoder, value: PropertyCabinetDto) {
		val output = encoder.beginStructure(descriptor = this.descriptor)
		output.encodeLongElement(descriptor = this.descriptor, index = 0, value = value.id)
		if (output.shouldEncodeElementDefault(descriptor = this.descriptor, index = 1) || value.name != "") {
			output.encodeStringElement(descriptor = this.descriptor, index = 1, value = value.name)
		}
		if (output.shouldEncodeElementDefault(descriptor = this.descriptor, index = 2) || value.description != "") {
			output.encodeStringElement(descriptor = this.descriptor, index = 2, value = value.description)
		}
		// The default compared against here is "#6366f1", not "", so under Json's default settings
		// a color of "#6366f1" is omitted and "#000000" is written; the check on icon against
		// "fa-folder" works the same way.
		if (output.shouldEncodeElementDefault(descriptor = this.descriptor, index = 3) || value.color != "#6366f1") {
			output.encodeStringElement(descriptor = this.descriptor, index = 3, value = value.color)
		}
		if (output.shouldEncodeElementDefault(descriptor = this.descriptor, index = 4) || value.icon != "fa-folder") {
			output.encodeStringElement(descriptor = this.descriptor, index = 4, value = value.icon)
		}
		// For the Int elements the default is 0, so with Json's default settings a sortOrder of 0
		// produces no "sort_order" key and 3 is written.
		if (output.shouldEncodeElementDefault(descriptor = this.descriptor, index = 5) || value.sortOrder != 0) {
			output.encodeIntElement(index = 5, descriptor = this.descriptor, value = value.sortOrder)
		}
		// isPinned is written only when it is true or the format forces defaults, because false is
		// its default.
		if (output.shouldEncodeElementDefault(descriptor = this.descriptor, index = 6) || value.isPinned) {
			output.encodeBooleanElement(descriptor = this.descriptor, index = 6, value = value.isPinned)
		}
		if (output.shouldEncodeElementDefault(descriptor = this.descriptor, index = 7) || value.folderCount != 0) {
			output.encodeIntElement(index = 7, descriptor = this.descriptor, value = value.folderCount)
		}
		if (output.shouldEncodeElementDefault(descriptor = this.descriptor, index = 8) || value.propertyCount != 0) {
			output.encodeIntElement(index = 8, descriptor = this.descriptor, value = value.propertyCount)
		}
		output.endStructure(descriptor = this.descriptor)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		// The order here must match the descriptor indices, e.g. slot 6 holds the Boolean
		// serializer for "is_pinned"; requireNoNulls throws if any of the nine slots were left
		// empty.
		return arrayOfNulls<KSerializer<*>>(size = 9).also {
			it[0] = Long.serializer()
			it[1] = String.serializer()
			it[2] = String.serializer()
			it[3] = String.serializer()
			it[4] = String.serializer()
			it[5] = Int.serializer()
			it[6] = Boolean.serializer()
			it[7] = Int.serializer()
			it[8] = Int.serializer()
		}.requireNoNulls()
	}

	override fun deserialize(decoder: Decoder): PropertyCabinetDto {
		// Each element read sets bit i of seen, up to 0x100 for index 8; an input holding only
		// "id", "name" and "is_pinned" gives 0x1 or 0x2 or 0x40 = 0x43.
		var seen = 0
		var id: Long = 0
		var name: String = ""
		var description: String = ""
		// These initial values match the defaults that serialize compares against, so an element
		// omitted on encode is restored to the same value on decode.
		var color: String = "#6366f1"
		var icon: String = "fa-folder"
		var sortOrder: Int = 0
		var isPinned: Boolean = false
		var folderCount: Int = 0
		var propertyCount: Int = 0
		val input = decoder.beginStructure(descriptor = this.descriptor)
		var exit = false
		while (!exit) {
			// Indices arrive in input order until -1 ends the loop; a repeated key keeps its last
			// value, and an index outside 0..8 raises UnknownFieldException.
			@Suppress("VariableWithRedundantInitializer") when (val decodeElementIndex = input.decodeElementIndex(descriptor = this.descriptor)) {
				-1     -> exit = true
				0      -> {
					id = input.decodeLongElement(descriptor = this.descriptor, index = 0)
					seen = seen or 0x1
				}
				1      -> {
					name = input.decodeStringElement(descriptor = this.descriptor, index = 1)
					seen = seen or 0x2
				}
				2      -> {
					description = input.decodeStringElement(descriptor = this.descriptor, index = 2)
					seen = seen or 0x4
				}
				3      -> {
					color = input.decodeStringElement(descriptor = this.descriptor, index = 3)
					seen = seen or 0x8
				}
				4      -> {
					icon = input.decodeStringElement(descriptor = this.descriptor, index = 4)
					seen = seen or 0x10
				}
				5      -> {
					sortOrder = input.decodeIntElement(descriptor = this.descriptor, index = 5)
					seen = seen or 0x20
				}
				6      -> {
					isPinned = input.decodeBooleanElement(descriptor = this.descriptor, index = 6)
					seen = seen or 0x40
				}
				7      -> {
					folderCount = input.decodeIntElement(descriptor = this.descriptor, index = 7)
					seen = seen or 0x80
				}
				8      -> {
					propertyCount = input.decodeIntElement(descriptor = this.descriptor, index = 8)
					seen = seen or 0x100
				}
				else   -> throw UnknownFieldException(decodeElementIndex)
			}
		}
		input.endStructure(descriptor = this.descriptor)
		// "id" is the only required element
		if (seen and 0x1 != 0x1) {
			// Only bit 0x1 is checked because every other element falls back to its initial value,
			// while a missing id raises a missing-field error built from seen and the descriptor.
			throwMissingFieldException(seen, 0x1, this.descriptor)
		}
		return PropertyCabinetDto(id = id, name = name, description = description, color = color, icon = icon, sortOrder = sortOrder, isPinned = isPinned, folderCount = folderCount, propertyCount = propertyCount)
	}
}
