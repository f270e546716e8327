/*
 * Encodes and decodes DatasetMutationResponse as a two-element structure: a nullable dataset
 * handled by DatasetDtoSerializer and an integer deleted_count. The descriptor marks both elements
 * optional, so encoding skips each one that holds its default unless the format asks for defaults.
 * Decoding accepts the elements in any order, records which ones arrived in a bit mask, and passes
 * the mask with the values to the response's constructor.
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
object DatasetMutationResponseSerializer : GeneratedSerializer<DatasetMutationResponse> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor ("ir.ellezo.mobile.core.network.DatasetMutationResponse", this, 2).apply {
			addElement ("dataset", true)
			addElement ("deleted_count", true)
	}
	override fun typeParametersSerializers (): Array<KSerializer<*>> {
		return emptyArray ()
	}
	override fun serialize (encoder: Encoder, value: DatasetMutationResponse) {
		val d = encoder.beginStructure (descriptor)
		// This element is skipped when dataset is null and the encoder is not set to write
		// defaults, for example a JSON format without encodeDefaults.
		if (d.shouldEncodeElementDefault (descriptor, 0) || value.dataset != null) d.encodeNullableSerializableElement (descriptor, 0, DatasetDtoSerializer, value.dataset)
		if (d.shouldEncodeElementDefault (descriptor, 1) || value.deletedCount != 0) d.encodeIntElement (descriptor, 1, value.deletedCount)
		d.endStructure (descriptor)
	}
	override fun childSerializers (): Array<KSerializer<*>> {
		return arrayOf (DatasetDtoSerializer.nullable, Int.serializer ())
	}
	override fun deserialize (decoder: Decoder): DatasetMutationResponse {
		val d = decoder.beginStructure (descriptor)
		var dataset: DatasetDto? = null
		var reading = true
		// Bit value 1 marks dataset and 2 marks deleted_count. Input carrying only deleted_count
		// of 3 ends the loop with seen = 2, dataset null and deletedCount 3.
		var seen: Int = 0
		var deletedCount: Int = 0
		while (reading) {
			val index = d.decodeElementIndex(descriptor)
			when (index) {
				// -1 marks the end of the structure
				-1 -> reading = false
				0 -> { dataset = d.decodeNullableSerializableElement(descriptor, 0, DatasetDtoSerializer, dataset); seen = seen or 1 }
				1 -> { deletedCount = d.decodeIntElement(descriptor, 1); seen = seen or 2 }
				else -> throw UnknownFieldException (index)
			}
		}
		d.endStructure (descriptor)
		return DatasetMutationResponse (seen, dataset, deletedCount)
	}
}
