/*
 * Encodes and decodes TeamThreadStateRequest as two optional nullable booleans, is_starred and
 * is_archived. serialize writes a flag only when it is non-null or the format encodes defaults, so
 * an unset flag is normally left out. deserialize reads whichever keys appear, sets a presence bit
 * for each one and builds the result from that mask.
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
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object TeamThreadStateRequestSerializer : GeneratedSerializer<TeamThreadStateRequest> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.TeamThreadStateRequest", this, 2).apply {
			addElement("is_starred", true)
			addElement("is_archived", true)
		}

	override fun serialize(encoder: Encoder, value: TeamThreadStateRequest) {
		val structEncoder = encoder.beginStructure(descriptor)
		
		// When shouldEncodeElementDefault is true, a null flag is written as an explicit null.
		if (structEncoder.shouldEncodeElementDefault(descriptor, 0) || value.isStarred != null) {
			structEncoder.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer, value.isStarred)
		}
		if (structEncoder.shouldEncodeElementDefault(descriptor, 1) || value.isArchived != null) {
			structEncoder.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer, value.isArchived)
		}
		structEncoder.endStructure(descriptor)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		// Both entries use one nullable Boolean serializer, listed in descriptor order.
		val boolNullable = BooleanSerializer.nullable
		return arrayOf(boolNullable, boolNullable)
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

	override fun deserialize(decoder: Decoder): TeamThreadStateRequest {
		var input: Int
		// one bit per element that was present in the input
		var mask = 0
		var isStarred: Boolean? = null
		var isArchived: Boolean? = null

		val structDecoder = decoder.beginStructure(descriptor)
		var decoding = true

		while (decoding) {
			when (structDecoder.decodeElementIndex(descriptor).also { input = it }) {
				-1 -> decoding = false
				// A JSON null still sets the presence bit, so a key that is present but null and a
				// key that is absent differ only in the mask.
				0 -> { isStarred = structDecoder.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer, isStarred); mask = mask or 1 }
				1 -> { isArchived = structDecoder.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer, isArchived); mask = mask or 2 }
				else -> throw UnknownFieldException(input)
			}
		}

		structDecoder.endStructure(descriptor)
		// Example: input holding only is_archived = true gives mask = 2, isStarred null and
		// isArchived true.
		return TeamThreadStateRequest(mask, isStarred, isArchived)
	}
}
