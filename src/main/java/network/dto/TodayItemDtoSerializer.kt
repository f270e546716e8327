/*
 * Converts TodayItemDto to and from any structured format, where type, contact and reminder are
 * all nullable and optional. The init block fixes their indices at 0, 1 and 2, and both methods
 * address elements by those indices. Decoding gathers whichever elements appear, in any order, and
 * passes them with a presence mask to the class's mask-taking constructor. Encoding leaves out
 * each null element unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
public object TodayItemDtoSerializer : GeneratedSerializer<TodayItemDto> {
	override val descriptor: SerialDescriptor

	override fun childSerializers(): Array<KSerializer<*>> {
		// Each child serializer is wrapped as nullable, matching the descriptor, so an explicit
		// null is accepted for any of the three elements.
		return arrayOf(String.serializer().nullable, ContactDto.serializer().nullable, ReminderDtoSerializer.nullable)
	}

	override fun deserialize(decoder: Decoder): TodayItemDto {
		val descriptor = this.descriptor
		val composite: CompositeDecoder = decoder.beginStructure(descriptor)
		var type: String? = null
		var decoding = true
		// bit i of seen marks element i as present in the input
		var seen = 0
		var contact: ContactDto? = null
		var reminder: ReminderDto? = null
		while (decoding) {
			val index = composite.decodeElementIndex(descriptor)
			when (index) {
				CompositeDecoder.DECODE_DONE -> decoding = false
				0 -> {
					// An explicit null is stored as null but still sets the presence bit, so the
					// mask separates a null value from an absent key.
					type = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), type)
					seen = seen or 1
				}
				1 -> {
					contact = composite.decodeNullableSerializableElement(descriptor, 1, ContactDto.serializer(), contact)
					seen = seen or 2
				}
				2 -> {
					// ReminderDtoSerializer is named directly here, in childSerializers and in the
					// descriptor, so all three must keep naming the same serializer.
					reminder = composite.decodeNullableSerializableElement(descriptor, 2, ReminderDtoSerializer, reminder)
					seen = seen or 4
				}
				else -> throw SerializationException("An unknown field for index $index")
			}
		}
		composite.endStructure(descriptor)
		// Example: input holding only contact yields seen = 2, with type and reminder left null.
		return TodayItemDto(seen, type, contact, reminder)
	}

	override fun serialize(encoder: Encoder, value: TodayItemDto) {
		val descriptor = this.descriptor
		val composite: CompositeEncoder = encoder.beginStructure(descriptor)
		// every element is optional: written when non-null or when the format encodes defaults
		if (composite.shouldEncodeElementDefault(descriptor, 0) || value.type != null) {
			// Example: a value with only contact set, under a format that skips defaults, writes
			// just the contact element.
			composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.type)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 1) || value.contact != null) {
			composite.encodeNullableSerializableElement(descriptor, 1, ContactDto.serializer(), value.contact)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 2) || value.reminder != null) {
			composite.encodeNullableSerializableElement(descriptor, 2, ReminderDtoSerializer, value.reminder)
		}
		composite.endStructure(descriptor)
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> {
		return emptyArray()
	}

	init {
		// Marking every element optional means the format demands none of them on input.
		descriptor = buildClassSerialDescriptor("ir.ellezo.mobile.core.network.TodayItemDto") {
			element("type", String.serializer().nullable.descriptor, isOptional = true)
			element("contact", ContactDto.serializer().nullable.descriptor, isOptional = true)
			element("reminder", ReminderDtoSerializer.nullable.descriptor, isOptional = true)
		}
	}
}
