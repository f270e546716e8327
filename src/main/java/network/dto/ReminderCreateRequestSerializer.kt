/*
 * Writes and reads ReminderCreateRequest by hand as a six-element structure in which title and
 * due_at are required and the other four elements are optional. serialize walks the elements in
 * descriptor order and skips optional ones left empty unless the format asks for defaults.
 * deserialize loops over element indices, records a presence bit for each one and builds the
 * result from that mask. Descriptor indices, childSerializers order and mask bits are matched by
 * position, so they must stay in step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object ReminderCreateRequestSerializer : GeneratedSerializer<ReminderCreateRequest> {
	/**
	 * The boolean passed to addElement marks whether an element may be absent from the input.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ReminderCreateRequest", this, 6).apply {
			addElement("title", false)
			addElement("due_at", false)
			addElement("note", true)
			addElement("recurrence", true)
			addElement("contact_id", true)
			addElement("token", true)
		}

	override fun serialize(encoder: Encoder, value: ReminderCreateRequest) {
		val structEncoder = encoder.beginStructure(descriptor)
		
		structEncoder.encodeStringElement(descriptor, 0, value.title)
		structEncoder.encodeStringElement(descriptor, 1, value.dueAt)
		// An empty note is left out unless the format encodes defaults; recurrence and token below
		// follow the same rule.
		if (structEncoder.shouldEncodeElementDefault(descriptor, 2) || value.note != "") {
			structEncoder.encodeStringElement(descriptor, 2, value.note)
		}
		if (structEncoder.shouldEncodeElementDefault(descriptor, 3) || value.recurrence != "") {
			structEncoder.encodeStringElement(descriptor, 3, value.recurrence)
		}
		// contact_id goes through the nullable path, so a null can still be written when defaults
		// are encoded.
		if (structEncoder.shouldEncodeElementDefault(descriptor, 4) || value.contactId != null) {
			structEncoder.encodeNullableSerializableElement(descriptor, 4, LongSerializer, value.contactId)
		}
		if (structEncoder.shouldEncodeElementDefault(descriptor, 5) || value.token != "") {
			structEncoder.encodeStringElement(descriptor, 5, value.token)
		}
		structEncoder.endStructure(descriptor)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		// Entries match descriptor indices by position; index 4 is the nullable Long for
		// contact_id.
		val longType = LongSerializer.nullable
		return arrayOf(StringSerializer, StringSerializer, StringSerializer, StringSerializer, longType, StringSerializer)
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

	override fun deserialize(decoder: Decoder): ReminderCreateRequest {
		var input: Int
		// one bit per element that was present in the input
		var mask = 0
		var title: String? = null
		var dueAt: String? = null
		var note: String? = null
		var recurrence: String? = null
		var contactId: Long? = null
		var token: String? = null

		val structDecoder = decoder.beginStructure(descriptor)
		var decoding = true

		while (decoding) {
			// decodeElementIndex returns -1 once the structure is finished, and any index outside
			// 0 to 5 throws UnknownFieldException.
			when (structDecoder.decodeElementIndex(descriptor).also { input = it }) {
				-1 -> decoding = false
				0 -> { title = structDecoder.decodeStringElement(descriptor, 0); mask = mask or 1 }
				1 -> { dueAt = structDecoder.decodeStringElement(descriptor, 1); mask = mask or 2 }
				2 -> { note = structDecoder.decodeStringElement(descriptor, 2); mask = mask or 4 }
				3 -> { recurrence = structDecoder.decodeStringElement(descriptor, 3); mask = mask or 8 }
				4 -> { contactId = structDecoder.decodeNullableSerializableElement(descriptor, 4, LongSerializer, contactId); mask = mask or 0x10 }
				5 -> { token = structDecoder.decodeStringElement(descriptor, 5); mask = mask or 0x20 }
				else -> throw UnknownFieldException(input)
			}
		}

		structDecoder.endStructure(descriptor)
		// Example: input holding only title and due_at leaves mask = 0x03, so the four optional
		// values are still null here and the mask records that they were absent.
		return ReminderCreateRequest(mask, title, dueAt, note, recurrence, contactId, token)
	}
}
