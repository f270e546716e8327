/*
 * Encodes and decodes SyncMappedOp as two required elements, a string op_id and a long server_id.
 * serialize writes both every time, in descriptor order, with no default checks. deserialize
 * accepts them in any order, records each one in a two-bit mask, and passes the mask and values to
 * the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object SyncMappedOpSerializer : GeneratedSerializer<SyncMappedOp> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.SyncMappedOp", this, 2).apply {
		addElement("op_id", isOptional = false)
		addElement("server_id", isOptional = false)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(StringSerializer, LongSerializer)
	}

	override fun serialize(encoder: Encoder, value: SyncMappedOp) {
		val serialDesc = descriptor

		val composite = encoder.beginStructure(serialDesc)

		// Both elements are written even when serverId is 0 or opId is empty, since both are
		// declared non-optional.
		composite.encodeStringElement(serialDesc, 0, value.opId)

		composite.encodeLongElement(serialDesc, 1, value.serverId)

		composite.endStructure(serialDesc)

		return
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> {
		return emptyArray()
	}

	override fun deserialize(decoder: Decoder): SyncMappedOp {
		val serialDesc = descriptor

		val composite = decoder.beginStructure(serialDesc)

		// One bit per element that was present in the input.
		var bitField0 = 0

		// Starts as null, so an absent op_id stays distinct from an empty string, and bit 0x1 of
		// the mask is then clear.
		var local0: String? = null

		var local1 = 0L

		var z = true

		while (z) {
			when (val elementIndex: Int = composite.decodeElementIndex(serialDesc)) {
				0 -> {
					local0 = composite.decodeStringElement(serialDesc, 0)
					bitField0 = bitField0 or 1
				}

				1 -> {
					local1 = composite.decodeLongElement(serialDesc, 1)
					// Input with only server_id 7 ends with local1 = 7, local0 null and bitField0
					// = 2.
					bitField0 = bitField0 or 2
				}

				-1 -> {
					z = false
				}

				else -> throw UnknownFieldException(elementIndex)
			}
		}

		composite.endStructure(serialDesc)

		// The mask comes first, as the constructor takes it.
		return SyncMappedOp(bitField0, local0, local1)
	}
}
