/*
 * Encodes and decodes ListingFeatureGroupDto as three optional elements: two nullable strings and
 * a list whose serializer comes from the DTO's own childSerializers array. serialize writes an
 * element only when the encoder asks for defaults or the value differs from null or an empty list.
 * deserialize collects elements in input order into locals and hands them, with a presence mask,
 * to the DTO's constructor. Indices in the descriptor, in childSerializers and in both methods
 * must stay aligned.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ListingFeatureGroupDtoSerializer : GeneratedSerializer<ListingFeatureGroupDto> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ListingFeatureGroupDto", this, 3).apply {
		addElement("id", isOptional = true)
		addElement("title", isOptional = true)
		addElement("items", isOptional = true)
	}

	/**
	 * Index 2 reuses the DTO's list serializer, the same one serialize and deserialize look up,
	 * while the two string slots are wrapped as nullable because id and title may be null.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		val child = ListingFeatureGroupDto.childSerializers
		val nullableStringSerializer = StringSerializer.nullable
		val nullableStringSerializer_2 = StringSerializer.nullable
		return arrayOf(nullableStringSerializer, nullableStringSerializer_2, child[2])
	}

	override fun serialize(encoder: Encoder, value: ListingFeatureGroupDto) {
		val serialDesc = descriptor

		val composite = encoder.beginStructure(serialDesc)

		if (composite.shouldEncodeElementDefault(this.descriptor, 0) || (value.id != null)) {
			composite.encodeNullableSerializableElement(serialDesc, 0, StringSerializer, value.id)
		}

		if (composite.shouldEncodeElementDefault(this.descriptor, 1) || (value.title != null)) {
			composite.encodeNullableSerializableElement(serialDesc, 1, StringSerializer, value.title)
		}

		// The check uses equality with emptyList, so any empty list is skipped whatever its
		// implementation, while a list of one item is written.
		if (composite.shouldEncodeElementDefault(this.descriptor, 2) || (value.items != emptyList<Any>())) {
			val elementSerializer_2 = ListingFeatureGroupDto.childSerializers[2]
			composite.encodeSerializableElement(serialDesc, 2, elementSerializer_2, value.items)
		}

		composite.endStructure(serialDesc)

		return
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> {
		return emptyArray()
	}

	override fun deserialize(decoder: Decoder): ListingFeatureGroupDto {
		val serialDesc = descriptor

		val composite = decoder.beginStructure(serialDesc)

		val child = ListingFeatureGroupDto.childSerializers

		// One bit per element that was present in the input.
		var bitField0 = 0

		var local0: String? = null

		var local1: String? = null

		var local2: List<Any>? = null

		var z = true

		while (z) {
			when (val elementIndex: Int = composite.decodeElementIndex(serialDesc)) {
				0 -> {
					local0 = composite.decodeNullableSerializableElement(serialDesc, 0, StringSerializer, local0)
					bitField0 = bitField0 or 1
				}

				1 -> {
					local1 = composite.decodeNullableSerializableElement(serialDesc, 1, StringSerializer, local1)
					bitField0 = bitField0 or 2
				}

				2 -> {
					val elementSerializer_2 = child[2]
					// Passes the current local as the previous value and casts the result without
					// a check. Bit 4 is set even when the list read is empty, so an empty items
					// array still counts as present.
					local2 = composite.decodeSerializableElement(serialDesc, 2, elementSerializer_2, local2) as List<Any>?
					bitField0 = bitField0 or 4
				}

				-1 -> {
					z = false
				}

				else -> throw UnknownFieldException(elementIndex)
			}
		}

		composite.endStructure(serialDesc)

		return ListingFeatureGroupDto(bitField0, local0, local1, local2)
	}
}
