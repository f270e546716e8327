/*
 * Encodes and decodes PropertyContactMatchItemDto as fourteen elements, of which only customer_id
 * is required. The descriptor, childSerializers and both methods share one index scheme: 0 is the
 * long id, 1 the integer score, 6 and 12 are lists, 13 is a map, and the rest are nullable
 * strings. serialize always writes the id, and writes each other element only when it differs from
 * its default or the encoder asks for defaults. deserialize gathers whatever elements arrive, in
 * any order, into locals plus a fourteen-bit presence mask, and passes both to the DTO's
 * constructor.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object PropertyContactMatchItemDtoSerializer : GeneratedSerializer<PropertyContactMatchItemDto> {
	/**
	 * The element count 14 must match the addElement calls below, and customer_id is the only
	 * element marked non-optional.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.PropertyContactMatchItemDto", this, 14).apply {
		addElement("customer_id", isOptional = false)
		addElement("score", isOptional = true)
		addElement("full_name", isOptional = true)
		addElement("name", isOptional = true)
		addElement("phone", isOptional = true)
		addElement("customer_type", isOptional = true)
		addElement("reasons", isOptional = true)
		addElement("areas", isOptional = true)
		addElement("budget_label", isOptional = true)
		addElement("property_type", isOptional = true)
		addElement("intent_label", isOptional = true)
		addElement("status", isOptional = true)
		addElement("active_channels", isOptional = true)
		addElement("social_links", isOptional = true)
	}

	/**
	 * Nine nullable string serializers fill indices 2 to 5 and 7 to 11. The collection slots 6, 12
	 * and 13 come from the DTO's childSerializers, the same array serialize and deserialize index
	 * into.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		val child = PropertyContactMatchItemDto.childSerializers
		val nullableStringSerializer = StringSerializer.nullable
		val nullableStringSerializer_2 = StringSerializer.nullable
		val nullableStringSerializer_3 = StringSerializer.nullable
		val nullableStringSerializer_4 = StringSerializer.nullable
		val elementSerializer_6 = child[6]
		val nullableStringSerializer_5 = StringSerializer.nullable
		val nullableStringSerializer_6 = StringSerializer.nullable
		val nullableStringSerializer_7 = StringSerializer.nullable
		val nullableStringSerializer_8 = StringSerializer.nullable
		val nullableStringSerializer_9 = StringSerializer.nullable
		return arrayOf(LongSerializer, IntSerializer, nullableStringSerializer, nullableStringSerializer_2, nullableStringSerializer_3, nullableStringSerializer_4, elementSerializer_6, nullableStringSerializer_5, nullableStringSerializer_6, nullableStringSerializer_7, nullableStringSerializer_8, nullableStringSerializer_9, child[12], child[13])
	}

	override fun serialize(encoder: Encoder, value: PropertyContactMatchItemDto) {
		val serialDesc = descriptor

		val composite = encoder.beginStructure(serialDesc)

		// The id is written unconditionally, with no default check, because the element is
		// required, so a customerId of 0 is still emitted.
		composite.encodeLongElement(serialDesc, 0, value.customerId)

		// Example with encodeDefaults off: customerId 42, score 0, phone set and everything else
		// at its default writes only customer_id and phone.
		if (composite.shouldEncodeElementDefault(this.descriptor, 1) || (value.score != 0)) {
			composite.encodeIntElement(serialDesc, 1, value.score)
		}

		if (composite.shouldEncodeElementDefault(this.descriptor, 2) || (value.fullName != null)) {
			composite.encodeNullableSerializableElement(serialDesc, 2, StringSerializer, value.fullName)
		}

		if (composite.shouldEncodeElementDefault(this.descriptor, 3) || (value.name != null)) {
			composite.encodeNullableSerializableElement(serialDesc, 3, StringSerializer, value.name)
		}

		if (composite.shouldEncodeElementDefault(this.descriptor, 4) || (value.phone != null)) {
			composite.encodeNullableSerializableElement(serialDesc, 4, StringSerializer, value.phone)
		}

		if (composite.shouldEncodeElementDefault(this.descriptor, 5) || (value.customerType != null)) {
			composite.encodeNullableSerializableElement(serialDesc, 5, StringSerializer, value.customerType)
		}

		// reasons uses the same empty-list equality test as activeChannels below, and its
		// serializer is looked up from the DTO's array on each call.
		if (composite.shouldEncodeElementDefault(this.descriptor, 6) || (value.reasons != emptyList<Any>())) {
			val elementSerializer_6 = PropertyContactMatchItemDto.childSerializers[6]
			composite.encodeSerializableElement(serialDesc, 6, elementSerializer_6, value.reasons)
		}

		if (composite.shouldEncodeElementDefault(this.descriptor, 7) || (value.areas != null)) {
			composite.encodeNullableSerializableElement(serialDesc, 7, StringSerializer, value.areas)
		}

		if (composite.shouldEncodeElementDefault(this.descriptor, 8) || (value.budgetLabel != null)) {
			composite.encodeNullableSerializableElement(serialDesc, 8, StringSerializer, value.budgetLabel)
		}

		if (composite.shouldEncodeElementDefault(this.descriptor, 9) || (value.propertyType != null)) {
			composite.encodeNullableSerializableElement(serialDesc, 9, StringSerializer, value.propertyType)
		}

		if (composite.shouldEncodeElementDefault(this.descriptor, 10) || (value.intentLabel != null)) {
			composite.encodeNullableSerializableElement(serialDesc, 10, StringSerializer, value.intentLabel)
		}

		if (composite.shouldEncodeElementDefault(this.descriptor, 11) || (value.status != null)) {
			composite.encodeNullableSerializableElement(serialDesc, 11, StringSerializer, value.status)
		}

		if (composite.shouldEncodeElementDefault(this.descriptor, 12) || (value.activeChannels != emptyList<Any>())) {
			val elementSerializer_12 = PropertyContactMatchItemDto.childSerializers[12]
			composite.encodeSerializableElement(serialDesc, 12, elementSerializer_12, value.activeChannels)
		}

		// socialLinks is compared with an empty map by equality, so an empty map of any kind is
		// skipped, while a map with one entry is written whole.
		if (composite.shouldEncodeElementDefault(this.descriptor, 13) || (value.socialLinks != emptyMap<Any, Any>())) {
			val elementSerializer_13 = PropertyContactMatchItemDto.childSerializers[13]
			composite.encodeSerializableElement(serialDesc, 13, elementSerializer_13, value.socialLinks)
		}

		composite.endStructure(serialDesc)

		return
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> {
		return emptyArray()
	}

	override fun deserialize(decoder: Decoder): PropertyContactMatchItemDto {
		val serialDesc = descriptor

		val composite = decoder.beginStructure(serialDesc)

		// Fetched once so the three collection cases below index into the same array.
		val child = PropertyContactMatchItemDto.childSerializers

		// One bit per element that was present in the input.
		var bitField0 = 0

		// Locals start at the values an absent element leaves behind: 0 for the id and score, and
		// null for everything else. Past the first two, localN holds element N + 2, so local0 is
		// full_name and local11 is social_links.
		var customerId = 0L

		var z = true

		var score = 0

		var local0: String? = null

		var local1: String? = null

		var local2: String? = null

		var local3: String? = null

		var local4: List<String>? = null

		var local5: String? = null

		var local6: String? = null

		var local7: String? = null

		var local8: String? = null

		var local9: String? = null

		var local10: List<String>? = null

		var local11: Map<String, String>? = null

		// Each case sets the bit 1 shl index, so input holding customer_id and phone ends with
		// bitField0 = 1 or 16 = 17. A later duplicate of a primitive element overwrites the
		// earlier value.
		while (z) {
			when (val elementIndex: Int = composite.decodeElementIndex(serialDesc)) {
				0 -> {
					customerId = composite.decodeLongElement(serialDesc, 0)
					bitField0 = bitField0 or 1
				}

				1 -> {
					score = composite.decodeIntElement(serialDesc, 1)
					bitField0 = bitField0 or 2
				}

				2 -> {
					local0 = composite.decodeNullableSerializableElement(serialDesc, 2, StringSerializer, local0)
					bitField0 = bitField0 or 4
				}

				3 -> {
					local1 = composite.decodeNullableSerializableElement(serialDesc, 3, StringSerializer, local1)
					bitField0 = bitField0 or 8
				}

				4 -> {
					local2 = composite.decodeNullableSerializableElement(serialDesc, 4, StringSerializer, local2)
					bitField0 = bitField0 or 16
				}

				5 -> {
					local3 = composite.decodeNullableSerializableElement(serialDesc, 5, StringSerializer, local3)
					bitField0 = bitField0 or 32
				}

				6 -> {
					val elementSerializer_6 = child[6]
					// Unchecked cast of the list read with the reasons serializer, and the current
					// local is passed as the previous value for the element.
					local4 = composite.decodeSerializableElement(serialDesc, 6, elementSerializer_6, local4) as List<String>?
					bitField0 = bitField0 or 64
				}

				7 -> {
					local5 = composite.decodeNullableSerializableElement(serialDesc, 7, StringSerializer, local5)
					bitField0 = bitField0 or 128
				}

				8 -> {
					local6 = composite.decodeNullableSerializableElement(serialDesc, 8, StringSerializer, local6)
					bitField0 = bitField0 or 256
				}

				9 -> {
					local7 = composite.decodeNullableSerializableElement(serialDesc, 9, StringSerializer, local7)
					bitField0 = bitField0 or 512
				}

				10 -> {
					local8 = composite.decodeNullableSerializableElement(serialDesc, 10, StringSerializer, local8)
					bitField0 = bitField0 or 1024
				}

				11 -> {
					local9 = composite.decodeNullableSerializableElement(serialDesc, 11, StringSerializer, local9)
					bitField0 = bitField0 or 2048
				}

				12 -> {
					val elementSerializer_12 = child[12]
					// activeChannels is decoded like reasons, with bit 4096 (1 shl 12) marking it
					// present.
					local10 = composite.decodeSerializableElement(serialDesc, 12, elementSerializer_12, local10) as List<String>?
					bitField0 = bitField0 or 4096
				}

				13 -> {
					val elementSerializer_13 = child[13]
					// Unchecked cast to a string-to-string map, and bit 8192 (1 shl 13) is the
					// highest bit the mask uses.
					local11 = composite.decodeSerializableElement(serialDesc, 13, elementSerializer_13, local11) as Map<String, String>?
					bitField0 = bitField0 or 8192
				}

				-1 -> {
					z = false
				}

				else -> throw UnknownFieldException(elementIndex)
			}
		}

		composite.endStructure(serialDesc)

		// Arguments follow element order after the mask. If customer_id never arrived, customerId
		// is still 0L and bit 0x1 of the mask is clear, leaving the constructor to act on that.
		return PropertyContactMatchItemDto(bitField0, customerId, score, local0, local1, local2, local3, local4, local5, local6, local7, local8, local9, local10, local11)
	}
}
