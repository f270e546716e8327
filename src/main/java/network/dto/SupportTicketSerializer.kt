/*
 * Converts SupportTicketDto to and from any kotlinx.serialization format through a descriptor of
 * 13 named elements, built once when the object initializes. serialize always writes id; it writes
 * each other element only when the format asks for defaults or the value differs from the empty
 * string, false, null or empty list compared there. deserialize takes elements in whatever order
 * the decoder yields them, sets one seen1 bit per element read, and passes the bitmask and values
 * to the SupportTicketDto constructor. Element indices link the descriptor, childSerializers, both
 * methods and the bit positions, so all of them must stay in the same order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable

/**
 * Being an object, one instance and one descriptor serve every ticket.
 */
object SupportTicketSerializer: GeneratedSerializer<SupportTicketDto> {

	override val descriptor: SerialDescriptor

	init {
		// The element count 13 must equal the addElement calls that follow; the serial name
		// identifies this structure to the format.
		val tmp0_serialDesc = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.SupportTicketDto", this, 13)
		// The false flag marks id as non-optional, and it is the only element without a default;
		// the true flags below let the other keys be absent.
		tmp0_serialDesc.addElement("id", false)
		tmp0_serialDesc.addElement("ticket_number", true)
		tmp0_serialDesc.addElement("subject", true)
		tmp0_serialDesc.addElement("status", true)
		tmp0_serialDesc.addElement("priority", true)
		tmp0_serialDesc.addElement("category", true)
		tmp0_serialDesc.addElement("user_has_unread", true)
		tmp0_serialDesc.addElement("created_at", true)
		tmp0_serialDesc.addElement("updated_at", true)
		tmp0_serialDesc.addElement("last_message_at", true)
		tmp0_serialDesc.addElement("closed_at", true)
		tmp0_serialDesc.addElement("description", true)
		tmp0_serialDesc.addElement("messages", true)
		descriptor = tmp0_serialDesc
	}

	/**
	 * SupportTicketDto is not generic, so there are no type-argument serializers.
	 */
	override fun typeParametersSerializers(): Array<KSerializer<*>> {
		return EMPTY_SERIALIZER_ARRAY
	}

	/**
	 * Returns one serializer per element in index order, which formats such as JSON use to inspect
	 * the schema. Indices 7 to 10 are nullable strings, and index 12 reuses the list serializer
	 * held by SupportTicketDto's companion.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		val tmp0_childSerializers: KSerializer<String> = StringSerializer
		val tmp1_childSerializers: KSerializer<String?> = tmp0_childSerializers.nullable
		val tmp2_childSerializers: KSerializer<String?> = tmp0_childSerializers.nullable
		val tmp3_childSerializers: KSerializer<String?> = tmp0_childSerializers.nullable
		val tmp4_childSerializers: KSerializer<String?> = tmp0_childSerializers.nullable
		return arrayOf(
		LongSerializer, // 0
		tmp0_childSerializers, // 1
		tmp0_childSerializers, // 2
		tmp0_childSerializers, // 3
		tmp0_childSerializers, // 4
		tmp0_childSerializers, // 5
		BooleanSerializer, // 6
		tmp1_childSerializers, // 7
		tmp2_childSerializers, // 8
		tmp3_childSerializers, // 9
		tmp4_childSerializers, // 10
		tmp0_childSerializers, // 11
		SupportTicketDto.childSerializers[12] // 12
		)
	}

	/**
	 * Each element is written with its own index, and endStructure must close what beginStructure
	 * opened.
	 */
	override fun serialize(encoder: Encoder, value: SupportTicketDto) {
		val output = encoder.beginStructure(descriptor)
		output.encodeLongElement(descriptor, 0, value.id)
		// For example, with defaults not encoded, an empty ticketNumber is skipped and "T-12" is
		// written; if this returns true, the empty string is written as well.
		val tmp1 = output.shouldEncodeElementDefault(descriptor, 1)
		if (tmp1 || value.ticketNumber != "") {
			output.encodeStringElement(descriptor, 1, value.ticketNumber)
		}
		val tmp3 = output.shouldEncodeElementDefault(descriptor, 2)
		if (tmp3 || value.subject != "") {
			output.encodeStringElement(descriptor, 2, value.subject)
		}
		val tmp5 = output.shouldEncodeElementDefault(descriptor, 3)
		if (tmp5 || value.status != "") {
			output.encodeStringElement(descriptor, 3, value.status)
		}
		val tmp7 = output.shouldEncodeElementDefault(descriptor, 4)
		if (tmp7 || value.priority != "") {
			output.encodeStringElement(descriptor, 4, value.priority)
		}
		val tmp9 = output.shouldEncodeElementDefault(descriptor, 5)
		if (tmp9 || value.category != "") {
			output.encodeStringElement(descriptor, 5, value.category)
		}
		val tmp11 = output.shouldEncodeElementDefault(descriptor, 6)
		// userHasUnread is written only when true, unless the format encodes defaults.
		if (tmp11 || value.userHasUnread) {
			output.encodeBooleanElement(descriptor, 6, value.userHasUnread)
		}
		val tmp13 = output.shouldEncodeElementDefault(descriptor, 7)
		if (tmp13 || value.createdAt != null) {
			output.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.createdAt)
		}
		val tmp15 = output.shouldEncodeElementDefault(descriptor, 8)
		if (tmp15 || value.updatedAt != null) {
			output.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.updatedAt)
		}
		val tmp17 = output.shouldEncodeElementDefault(descriptor, 9)
		if (tmp17 || value.lastMessageAt != null) {
			output.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.lastMessageAt)
		}
		val tmp19 = output.shouldEncodeElementDefault(descriptor, 10)
		if (tmp19 || value.closedAt != null) {
			output.encodeNullableSerializableElement(descriptor, 10, StringSerializer, value.closedAt)
		}
		val tmp21 = output.shouldEncodeElementDefault(descriptor, 11)
		if (tmp21 || value.description != "") {
			output.encodeStringElement(descriptor, 11, value.description)
		}
		val tmp23 = output.shouldEncodeElementDefault(descriptor, 12)
		// Compared by list equality, so any non-empty messages list is written.
		if (tmp23 || value.messages != emptyList<Any?>()) {
			output.encodeSerializableElement(descriptor, 12, SupportTicketDto.childSerializers[12], value.messages)
		}
		output.endStructure(descriptor)
	}

	/**
	 * Missing elements keep the starting values set here, and their seen1 bits stay clear, so the
	 * constructor can choose the defaults.
	 */
	override fun deserialize(decoder: Decoder): SupportTicketDto {
		val input = decoder.beginStructure(descriptor)
		// Bit i stands for element i: index 6 sets 64 and index 12 sets 4096; a ticket with every
		// element present ends with 8191.
		var seen1 = 0
		var id = 0L
		var ticketNumber: String? = null
		var subject: String? = null
		var status: String? = null
		var priority: String? = null
		var category: String? = null
		var userHasUnread = false
		var createdAt: String? = null
		var updatedAt: String? = null
		var lastMessageAt: String? = null
		var closedAt: String? = null
		var description: String? = null
		var messages: List<*>? = null
		var cont = true
		while (cont) {
			// The decoder returns -1 when the structure is done; the loop runs until then, so
			// elements may arrive in any order.
			val tmp0_index = input.decodeElementIndex(descriptor)
			when {
				tmp0_index == -1 -> {
					cont = false
				}
				tmp0_index == 0 -> {
					val tmp2 = input.decodeLongElement(descriptor, 0)
					id = tmp2
					seen1 = seen1 or 1
				}
				tmp0_index == 1 -> {
					val tmp4 = input.decodeStringElement(descriptor, 1)
					ticketNumber = tmp4
					seen1 = seen1 or 2
				}
				tmp0_index == 2 -> {
					val tmp6 = input.decodeStringElement(descriptor, 2)
					subject = tmp6
					seen1 = seen1 or 4
				}
				tmp0_index == 3 -> {
					val tmp8 = input.decodeStringElement(descriptor, 3)
					status = tmp8
					seen1 = seen1 or 8
				}
				tmp0_index == 4 -> {
					val tmp10 = input.decodeStringElement(descriptor, 4)
					priority = tmp10
					seen1 = seen1 or 16
				}
				tmp0_index == 5 -> {
					val tmp12 = input.decodeStringElement(descriptor, 5)
					category = tmp12
					seen1 = seen1 or 32
				}
				tmp0_index == 6 -> {
					val tmp14 = input.decodeBooleanElement(descriptor, 6)
					userHasUnread = tmp14
					seen1 = seen1 or 64
				}
				tmp0_index == 7 -> {
					// The current value is passed as the previous value; if a key repeats, the
					// later read replaces it.
					val tmp17 = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer, createdAt)
					createdAt = tmp17
					seen1 = seen1 or 128
				}
				tmp0_index == 8 -> {
					val tmp19 = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer, updatedAt)
					updatedAt = tmp19
					seen1 = seen1 or 256
				}
				tmp0_index == 9 -> {
					val tmp21 = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer, lastMessageAt)
					lastMessageAt = tmp21
					seen1 = seen1 or 512
				}
				tmp0_index == 10 -> {
					val tmp23 = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer, closedAt)
					closedAt = tmp23
					seen1 = seen1 or 1024
				}
				tmp0_index == 11 -> {
					val tmp24 = input.decodeStringElement(descriptor, 11)
					description = tmp24
					seen1 = seen1 or 2048
				}
				tmp0_index == 12 -> {
					// decodeSerializableElement returns an untyped value, so the result is cast to
					// the nullable list held in messages.
					val tmp26 = input.decodeSerializableElement(descriptor, 12, SupportTicketDto.childSerializers[12], messages) as List<*>?
					messages = tmp26
					seen1 = seen1 or 4096
				}
				else -> {
					// Any index outside 0 to 12 stops decoding with this exception, and the
					// partial values are discarded.
					throw UnknownFieldException(
					  tmp0_index,
					)
				}
			}
		}
		// Must come after the loop ends on -1 and before the object is built, so the decoder can
		// finish reading the structure.
		input.endStructure(descriptor)
		// The first argument chooses the seen1 constructor, which resolves defaults from the
		// bitmask rather than from these starting values.
		return SupportTicketDto(
		seen1, // fields present
		id, // 0
		ticketNumber, // 1
		subject, // 2
		status, // 3
		priority, // 4
		category, // 5
		userHasUnread, // 6
		createdAt, // 7
		updatedAt, // 8
		lastMessageAt, // 9
		closedAt, // 10
		description, // 11
		messages // 12
		)
	}
}
