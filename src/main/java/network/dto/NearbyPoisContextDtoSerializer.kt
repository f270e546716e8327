/*
 * Encodes and decodes NearbyPoisContextDto as four optional elements: two booleans, a nullable
 * nested payload handled by NearbyPoisPayloadDtoSerializer, and an integer count. serialize leaves
 * out each element that holds its default value (false, null or 0) unless the encoder is set to
 * encode defaults. deserialize loops over the elements present and keeps them in locals that start
 * at those same defaults. It then passes them with a presence mask to the DTO's constructor.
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

object NearbyPoisContextDtoSerializer : GeneratedSerializer<NearbyPoisContextDto> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.NearbyPoisContextDto", this, 4).apply {
		addElement("has_coords", isOptional = true)
		addElement("has_stored", isOptional = true)
		addElement("initial_payload", isOptional = true)
		addElement("category_count", isOptional = true)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		val nullableSerializer = NearbyPoisPayloadDtoSerializer.nullable
		// Order matches the descriptor: the booleans at 0 and 1, the nullable payload at 2 and the
		// count at 3.
		return arrayOf(BooleanSerializer, BooleanSerializer, nullableSerializer, IntSerializer)
	}

	override fun serialize(encoder: Encoder, value: NearbyPoisContextDto) {
		val serialDesc = descriptor

		val composite = encoder.beginStructure(serialDesc)

		if (composite.shouldEncodeElementDefault(this.descriptor, 0) || value.hasCoords) {
			composite.encodeBooleanElement(serialDesc, 0, value.hasCoords)
		}

		if (composite.shouldEncodeElementDefault(this.descriptor, 1) || value.hasStored) {
			composite.encodeBooleanElement(serialDesc, 1, value.hasStored)
		}

		if (composite.shouldEncodeElementDefault(this.descriptor, 2) || (value.initialPayload != null)) {
			composite.encodeNullableSerializableElement(serialDesc, 2, NearbyPoisPayloadDtoSerializer, value.initialPayload)
		}

		// A categoryCount of 0 is dropped when defaults are not encoded, while a negative count is
		// non-zero and is written.
		if (composite.shouldEncodeElementDefault(this.descriptor, 3) || (value.categoryCount != 0)) {
			composite.encodeIntElement(serialDesc, 3, value.categoryCount)
		}

		composite.endStructure(serialDesc)

		return
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> {
		return emptyArray()
	}

	override fun deserialize(decoder: Decoder): NearbyPoisContextDto {
		val serialDesc = descriptor

		val composite = decoder.beginStructure(serialDesc)

		// One bit per element that was present in the input.
		var bitField0 = 0

		var local0 = false

		var local1 = false

		var local2: NearbyPoisPayloadDto? = null

		var local3 = 0

		var z = true

		while (z) {
			when (val elementIndex: Int = composite.decodeElementIndex(serialDesc)) {
				0 -> {
					local0 = composite.decodeBooleanElement(serialDesc, 0)
					bitField0 = bitField0 or 1
				}

				1 -> {
					local1 = composite.decodeBooleanElement(serialDesc, 1)
					bitField0 = bitField0 or 2
				}

				2 -> {
					// A JSON null here leaves local2 null yet still sets bit 4, so an explicit
					// null and a missing key produce different masks.
					local2 = composite.decodeNullableSerializableElement(serialDesc, 2, NearbyPoisPayloadDtoSerializer, local2)
					bitField0 = bitField0 or 4
				}

				3 -> {
					// Example: input holding only category_count 5 ends with local3 = 5 and
					// bitField0 = 8.
					local3 = composite.decodeIntElement(serialDesc, 3)
					bitField0 = bitField0 or 8
				}

				-1 -> {
					z = false
				}

				else -> throw UnknownFieldException(elementIndex)
			}
		}

		composite.endStructure(serialDesc)

		return NearbyPoisContextDto(bitField0, local0, local1, local2, local3)
	}
}
