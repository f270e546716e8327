/*
 * Encodes and decodes SupportTicketMessageDto as six elements: a required long id, then body,
 * staff-reply flag, nullable creation time, author name and an attachments list, all optional.
 * Encoding writes each optional element only when it differs from its default (empty string,
 * false, null or empty list) or the format asks for defaults. The attachments serializer is read
 * from slot 5 of SupportTicketMessageDto.childSerializers rather than built here, so that array
 * and this descriptor must keep the same element order. Decoding collects the values and a
 * presence mask, then passes both to the message's constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn (InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SupportTicketMessageDtoSerializer : GeneratedSerializer<SupportTicketMessageDto> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor ("ir.ellezo.mobile.core.network.SupportTicketMessageDto", this, 6).apply {
			addElement ("id", false)
			addElement ("body", true)
			addElement ("is_staff_reply", true)
			addElement ("created_at", true)
			addElement ("author_name", true)
			addElement ("attachments", true)
	}
	override fun typeParametersSerializers (): Array<KSerializer<*>> {
		return emptyArray ()
	}
	@Suppress ("UNCHECKED_CAST")
	override fun serialize (encoder: Encoder, value: SupportTicketMessageDto) {
		val d = encoder.beginStructure (descriptor)
		d.encodeLongElement (descriptor, 0, value.id)
		if (d.shouldEncodeElementDefault (descriptor, 1) || value.body != "") d.encodeStringElement (descriptor, 1, value.body)
		if (d.shouldEncodeElementDefault (descriptor, 2) || value.isStaffReply) d.encodeBooleanElement (descriptor, 2, value.isStaffReply)
		if (d.shouldEncodeElementDefault (descriptor, 3) || value.createdAt != null) d.encodeNullableSerializableElement (descriptor, 3, String.serializer (), value.createdAt)
		if (d.shouldEncodeElementDefault (descriptor, 4) || value.authorName != "") d.encodeStringElement (descriptor, 4, value.authorName)
		// The check compares by list equality against an empty list, so only a non-empty
		// attachments list is written unless defaults are requested.
		if (d.shouldEncodeElementDefault (descriptor, 5) || value.attachments != emptyList<Any?> ()) d.encodeSerializableElement (descriptor, 5, SupportTicketMessageDto.childSerializers [5] as KSerializer<List<*>>, value.attachments)
		d.endStructure (descriptor)
	}
	override fun childSerializers (): Array<KSerializer<*>> {
		// The !! throws a NullPointerException if slot 5 of the companion array is null.
		val attachmentsSerializer = SupportTicketMessageDto.childSerializers [5]!!
		return arrayOf (Long.serializer (), String.serializer (), Boolean.serializer (), String.serializer ().nullable, String.serializer (), attachmentsSerializer)
	}
	@Suppress ("UNCHECKED_CAST")
	override fun deserialize (decoder: Decoder): SupportTicketMessageDto {
		val d = decoder.beginStructure (descriptor)
		var seen: Int = 0
		var id = 0L
		// body and authorName start as null rather than empty, so an element missing from the
		// input reaches the constructor as null with its bit clear in seen.
		var body: String? = null
		var isStaffReply = false
		var createdAt: String? = null
		var authorName: String? = null
		var attachments: List<*>? = null
		var reading = true
		while (reading) {
			val index = d.decodeElementIndex(descriptor)
			when (index) {
				// -1 marks the end of the structure
				-1 -> reading = false
				0 -> { id = d.decodeLongElement(descriptor, 0); seen = seen or 1 }
				1 -> { body = d.decodeStringElement(descriptor, 1); seen = seen or 2 }
				2 -> { isStaffReply = d.decodeBooleanElement(descriptor, 2); seen = seen or 4 }
				// Mask bits run 1, 2, 4, 0x8, 0x10 and 0x20 for elements 0 to 5. Input with only
				// id 7 and is_staff_reply true ends with seen = 5.
				3 -> { createdAt = d.decodeNullableSerializableElement(descriptor, 3, String.serializer (), createdAt); seen = seen or 0x8 }
				4 -> { authorName = d.decodeStringElement(descriptor, 4); seen = seen or 0x10 }
				5 -> { attachments = d.decodeSerializableElement(descriptor, 5, SupportTicketMessageDto.childSerializers [5] as KSerializer<List<*>>, attachments); seen = seen or 0x20 }
				else -> throw UnknownFieldException (index)
			}
		}
		d.endStructure (descriptor)
		return SupportTicketMessageDto (seen, id, body, isStaffReply, createdAt, authorName, attachments)
	}
}
